// Stand-in for the store SDK's exit callback, which is not rebuilt here.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
