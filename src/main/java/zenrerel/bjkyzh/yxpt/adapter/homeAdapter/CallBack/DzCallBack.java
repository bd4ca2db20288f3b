/*
 * Declares one callback method, dzSuccess, which receives a single string.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.CallBack;

//动态自定义回调
public interface DzCallBack {
    void dzSuccess(String str);//动态点赞成功
}
