/*
 * Generic two-button callback. Both methods receive the clicked view, an item of type T and its
 * position.
 */
package com.norlarix.cn.listener;

import android.view.View;

public interface ConfirmOrCancelClickListener<T> {
    void onCancelClickListener(View view,T data, int position);
    void onConfirmClickListener(View view,T data, int position);

}
