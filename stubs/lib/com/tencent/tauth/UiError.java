// Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no registry serves: why a QQ request failed.
package com.tencent.tauth;

public class UiError {
    // Tencent here only ever answers onCancel, so no error is made and nothing reads one.
}
