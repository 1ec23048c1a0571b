package com.lf.tempcore.tempEnum;

/**
 * The network state a view reports from checkNetWork; presenters send nothing when it is disabled.
 */
public enum TempNetType {
    NET_DISABLED
}
