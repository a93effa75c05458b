package com.pririra.dpi;

/**
 * The card kind that {@link AbstractCardCommand#checkResponse} tells apart.
 */
public enum VerifyResult {
    v1,
    v2
}
