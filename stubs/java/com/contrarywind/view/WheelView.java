package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stands in for the wheel picker library's WheelView (com.contrarywind wheelview, which no
 * registry serves): a scrolling list of items with one chosen, shown checked; tapping an item
 * chooses it and tells the listener. Setting the current item from code does not.
 */
public class WheelView extends ListView {

    /** Named in full: inside a list, OnItemSelectedListener is the list's own interface. */
    private com.contrarywind.listener.OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    /** A list has ends: items do not come round again, whatever is set. */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Checks the item at index and scrolls to it; -1 chooses none. */
    public void setCurrentItem(int index) {
        clearChoices();
        if (index >= 0) {
            setItemChecked(index, true);
            setSelection(index);
        }
    }
}
