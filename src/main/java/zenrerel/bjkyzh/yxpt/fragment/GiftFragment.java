/*
 * Shows gift-pack items in a vertical RecyclerView. onCreateView inflates the layout, binds the
 * list with ButterKnife, gives it a vertical LinearLayoutManager and starts the load.
 * GiftPackItemsLoader answers through a GameLbItemListener, and on success the three returned
 * lists are combined into one GameLBAdapter. The status-bar mode is set to true while loading and
 * set back to false once the data arrives.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.GameLBAdapter;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_Lb_Like_Info;
import zenrerel.bjkyzh.yxpt.entity.HomeGame_lb_xs_Info;
import zenrerel.bjkyzh.yxpt.listener.GameLbItemListener;
import zenrerel.bjkyzh.yxpt.request.GiftPackItemsLoader;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GiftFragment extends Fragment {
    @BindView(R.id.myRecycle)
    RecyclerView myRecycle;
    private GameLBAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_gift, container, false);
        StatusBarUtils.setStatusBarMode(getActivity(), true);
        // Binding must come before the next lines, because myRecycle stays null until ButterKnife
        // fills it from this view.
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        myRecycle.setLayoutManager(layoutManager);

        initUi();
        addData();


        return view;
    }



    private void initUi() {



    }

    private void addData() {
        GiftPackItemsLoader gameLbItemsLoader = new GiftPackItemsLoader();
        gameLbItemsLoader.loadGameLbItems(getActivity(), new GameLbItemListener() {
            @Override
            public void Success(List<HomeGame_Lb_Like_Info> likeInfos, List<HomeGame_Lb_Like_Info> xsInfos, List<HomeGame_lb_xs_Info> homeGameLbXsInfos) {
                // The reply can arrive after the fragment has left its activity; with no activity
                // there is no context for the adapter, so the result is dropped.
                if (getActivity() == null) return;
                adapter = new GameLBAdapter(getActivity(), likeInfos, xsInfos, homeGameLbXsInfos);
                myRecycle.setAdapter(adapter);
                StatusBarUtils.setStatusBarMode(getActivity(), false);
            }

            // Load errors are ignored, so the list stays empty and the status-bar mode stays as
            // onCreateView set it.
            @Override
            public void Error(String error) {

            }
        });
    }


}
