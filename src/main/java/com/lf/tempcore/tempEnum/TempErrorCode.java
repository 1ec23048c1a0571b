package com.lf.tempcore.tempEnum;

/**
 * Why a request did not reach the server, as a view's onError is told.
 */
public enum TempErrorCode {
    ERROR_FAILED
}
