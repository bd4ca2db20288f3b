/*
 * Shows a game's server list as a tab of GamesXQActivity. onCreateView finds the views, marks the
 * page ready, reads the game id from the host and calls lazyLoad; lazyLoad sends the request only
 * when the page is both ready and visible, so whichever of creation and becoming visible comes
 * second starts it. The reply is parsed with Gson into GameServer and either fills the list or
 * puts a message in serverNone.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.GameServer;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 游戏详情-开服: the game's server list, the third tab of GamesXQActivity.
 */
public class MainTab03 extends LazyFragment {
    /**
     * Set once the views exist, so a visibility change that arrives before onCreateView does not
     * touch null views.
     */
    private boolean isPrepared;
    private String gid;
    private View rootView;
    private ListView listServer;
    private TextView serverNone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_03, container, false);
        listServer = (ListView) rootView.findViewById(R.id.list_server);
        serverNone = (TextView) rootView.findViewById(R.id.server_none);
        isPrepared = true;
        // Casts the host to GamesXQActivity, so hosting this page in any other activity throws
        // ClassCastException.
        gid = ((GamesXQActivity) getActivity()).getGid();
        lazyLoad();
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        // Every call that passes the guard sends a fresh request; the previous list is not cached.
        OkHttpUtils.post()
                .url(GlobalConsts.URL_GAME_XQ_SERVER)
                .addParams("gid", gid == null ? "" : gid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a network failure the message takes the list's place.
                        showNone("网络连接失败");
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // The page may have been detached before the reply arrives, and without a
                        // context the adapter cannot be built.
                        if (getContext() == null) {
                            return;
                        }
                        GameServer gameServer;
                        try {
                            gameServer = new Gson().fromJson(response, GameServer.class);
                        } catch (JsonSyntaxException e) {
                            gameServer = null;
                        }
                        // Code 1 with at least one server fills the list; code 1 with an empty or
                        // null list falls to the default text, as does a non-1 code without a
                        // message, while a non-1 code with a message shows that message.
                        if (gameServer != null && gameServer.getCode() == 1
                                && gameServer.getServers() != null && !gameServer.getServers().isEmpty()) {
                            serverNone.setVisibility(View.GONE);
                            listServer.setVisibility(View.VISIBLE);
                            listServer.setAdapter(new GameXQServerAdapter(getContext(), R.layout.game_xq_server_item, gameServer.getServers()));
                        } else if (gameServer != null && gameServer.getCode() != 1 && gameServer.getMessage() != null) {
                            showNone(gameServer.getMessage());
                        } else {
                            showNone("暂无开服信息");
                        }
                    }
                });
    }

    /**
     * Hides the list and shows the given text in its place.
     */
    private void showNone(String text) {
        listServer.setVisibility(View.GONE);
        serverNone.setVisibility(View.VISIBLE);
        serverNone.setText(text);
    }
}
