/*
 * Callback contract with two no-argument hooks, onPrepare and onComplete.
 */
package zenrerel.bjkyzh.yxpt.callback;

public interface ActionCallback {
    void onPrepare();
    void onComplete();
}
