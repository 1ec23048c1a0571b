package com.norlarix.cn.model;

/**
 * One entry of a picker column; the picker dialog only holds these in lists.
 */
public class BaseDataBean {
}
