package com.bafenyi.zh.bafenyilib.util;

/**
 * Stand-in for the maker's enums.
 */
public class Enum {
    public enum ShowUpdateType {
        ShowUpdateTypeNone,
        ShowUpdateTypeNormal
    }

    public enum UrlType {
        UrlTypePrivacy,
        UrlTypeUserAgreement
    }
}
