package com.contrarywind.listener;

/**
 * Stands in for the wheel picker library's listener (com.contrarywind wheelview, which no registry
 * serves): told the index of the item the user picked on a WheelView.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
