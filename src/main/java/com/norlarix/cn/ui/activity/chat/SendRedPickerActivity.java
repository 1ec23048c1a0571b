/*
 * Declares an empty class with no members.
 */
package com.norlarix.cn.ui.activity.chat;

public class SendRedPickerActivity {
}
