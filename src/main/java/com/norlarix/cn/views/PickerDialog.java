/*
 * Builds a full-width dialog anchored to the bottom. Its Builder supports two layouts: a single
 * PickerView fed from data, with an optional status list and a single- or multiple-choice prompt,
 * and up to three PickerViews fed from data0..data2 that share a layer count. create() inflates
 * dialog_picker, hides each picker that has no data, wires the two buttons and returns the dialog
 * without showing it. The getters read positions and status back from the pickers made by the last
 * create(), so they must be called after it.
 */
package com.norlarix.cn.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.BaseDataBean;

import java.util.ArrayList;

public class PickerDialog extends Dialog {
    public PickerDialog(Context context) {
        // Uses R.style.pickerDialog as the default theme.
        this(context, R.style.pickerDialog);
    }

    public PickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The chained setters only store values; nothing is inflated until create().
     */
    public static class Builder {
        public Context context;
        public DialogInterface.OnClickListener mNegativeListener;
        public DialogInterface.OnClickListener mPositiveListener;
        public PickerView mPickerView;
        public PickerView mPickerView0;
        public PickerView mPickerView1;
        public PickerView mPickerView2;
        public ArrayList<BaseDataBean> data0;
        public ArrayList<BaseDataBean> data1;
        public ArrayList<BaseDataBean> data2;
        /**
         * Holds the smallest of the three list sizes and is passed to each of the three pickers;
         * it stays 0 unless the three-list setData is called.
         */
        public int layer = 0;
        public int position0;
        public int position1;
        public int position2;

        public Button mNegative;
        public Button mPositive;
        public ArrayList<BaseDataBean> data;
        public int position;
        /**
         * When true the prompt reads 单项选择, when false 多项选择; the flag is also passed to the picker
         * along with status.
         */
        public boolean type;
        /**
         * A non-null value shows the prompt text and selects the status-aware PickerView.setData.
         */
        public ArrayList<String> status;

        public PickerDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(ArrayList<BaseDataBean> data) {
            this.data = data;
            return this;
        }

        public Builder setData(ArrayList<BaseDataBean> data, ArrayList<String> status, boolean type) {
            this.data = data;
            this.status = status;
            this.type = type;
            return this;
        }

        /**
         * Sizes are read at once, so all three lists must be non-null here, even though create()
         * null-checks each one.
         */
        public Builder setData(ArrayList<BaseDataBean> data0, ArrayList<BaseDataBean> data1, ArrayList<BaseDataBean> data2) {
            this.data0 = data0;
            this.data1 = data1;
            this.data2 = data2;
            // Takes the minimum of the three sizes: for 5, 3, 4, 5<3 fails and 3<4 holds, so layer
            // is 3. On a tie such as 2, 2, 5 the else branch picks data1's 2.
            if (data0.size() < data1.size()) {
                if (data0.size() < data2.size()) {
                    layer = data0.size();
                } else {
                    layer = data2.size();
                }
            } else {
                if (data1.size() < data2.size()) {
                    layer = data1.size();
                } else {
                    layer = data2.size();
                }
            }
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * position2 keeps its earlier value.
         */
        public Builder setPosition(int position0, int position1) {
            this.position0 = position0;
            this.position1 = position1;
            return this;
        }

        public Builder setPosition(int position0, int position1, int position2) {
            this.position0 = position0;
            this.position1 = position1;
            this.position2 = position2;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.mNegativeListener = listener;
            return this;
        }


        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.mPositiveListener = listener;
            return this;
        }


        /**
         * Each call builds a new dialog and replaces the picker and button fields, so the getters
         * always refer to the latest one.
         */
        public PickerDialog create() {
            dialog = new PickerDialog(this.context);

            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_picker, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView textView = view.findViewById(R.id.selective_prompting);
            // The prompt is shown only when a status list was given.
            if (status != null) {
                textView.setVisibility(View.VISIBLE);
                if (type) {
                    textView.setText("单项选择");
                } else {
                    textView.setText("多项选择");
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            mPickerView = view.findViewById(R.id.picker_view);
            if (data != null) {
                if (status != null) {
                    mPickerView.setData(data, status, type);
                } else {
                    mPickerView.setData(data);
                }
                // The picker receives the positive listener and the dialog in addition to the
                // positive button.
                if (mPositiveListener != null) {
                    mPickerView.setPositiveListener(mPositiveListener, dialog);
                }
                // The position is applied after the data, so it indexes into the list just set.
                mPickerView.setPosition(position);
            } else {
                mPickerView.setVisibility(View.GONE);
            }

            mPickerView0 = view.findViewById(R.id.picker_view_0);
            // Each of the three pickers is checked on its own; a picker without data stays in the
            // layout as GONE.
            if (data0 != null) {
                mPickerView0.setData(data0, layer);
                mPickerView0.setPosition(position0);
            } else {
                mPickerView0.setVisibility(View.GONE);
            }

            mPickerView1 = view.findViewById(R.id.picker_view_1);
            if (data1 != null) {
                mPickerView1.setData(data1, layer);
                mPickerView1.setPosition(position1);
            } else {
                mPickerView1.setVisibility(View.GONE);
            }

            mPickerView2 = view.findViewById(R.id.picker_view_2);
            if (data2 != null) {
                mPickerView2.setData(data2, layer);
                mPickerView2.setPosition(position2);
            } else {
                mPickerView2.setVisibility(View.GONE);
            }

            mNegative = view.findViewById(R.id.negative);
            // The click does not dismiss the dialog here; the listener gets the dialog and
            // BUTTON_NEGATIVE and must close it if needed.
            if (mNegativeListener != null) {
                mNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            mPositive = view.findViewById(R.id.positive);
            if (mPositiveListener != null) {
                mPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // The same inflated view becomes the content once all listeners are attached.
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog sits at the bottom edge, full width and as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Outside taps do not close it, so it closes only through the buttons' listeners or
            // other means such as back.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * method for get picker status.
         */
        public ArrayList<String> getNegativeStatus() {
            // mPickerView is assigned only in create(), so calling this earlier dereferences null.
            return mPickerView.getNegativeStatus();
        }

        public ArrayList<String> getPositiveStatus() {
            return mPickerView.getPositiveStatus();
        }

        /**
         * method for get picker position.
         */
        public int getNegativePosition() {
            return mPickerView.getNegativePosition();
        }

        public int getPositivePosition() {
            return mPickerView.getPositivePosition();
        }

        /**
         * method for get picker position.
         */
        public int getNegativePosition0() {
            return mPickerView0.getNegativePosition();
        }

        public int getPositivePosition0() {
            return mPickerView0.getPositivePosition();
        }

        /**
         * method for get picker position.
         */
        public int getNegativePosition1() {
            return mPickerView1.getNegativePosition();
        }

        public int getPositivePosition1() {
            return mPickerView1.getPositivePosition();
        }

        /**
         * method for get picker position.
         */
        public int getNegativePosition2() {
            return mPickerView2.getNegativePosition();
        }

        public int getPositivePosition2() {
            return mPickerView2.getPositivePosition();
        }
    }
}
