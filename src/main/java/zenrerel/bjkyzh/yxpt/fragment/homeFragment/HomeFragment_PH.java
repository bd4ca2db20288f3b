/*
 * Shows the game ranking in a list that grows by one page on each pull-up. onCreateView builds the
 * list over the shared games list and requests page 1, and the load-more listener requests page +
 * 1. Each answer comes back through the anonymous listener in loadPage: Ph_item appends rows to
 * games, and PHAll records the page number and redraws the list. Pull-down refresh is off, so
 * games is emptied only when the view is built.
 */
package zenrerel.bjkyzh.yxpt.fragment.homeFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.PaihangbangAdapter;
import zenrerel.bjkyzh.yxpt.h5.tuijianBean.GamesBean;
import zenrerel.bjkyzh.yxpt.listener.IHomeFragment_PH_Listener;
import zenrerel.bjkyzh.yxpt.request.RankingRequest;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜 as a fragment: the ranking with its top three, one more page each time the list is pulled
 * up.
 */
public class HomeFragment_PH extends Fragment {
    /**
     * The adapter holds this same list, so appending here and then notifying the adapter is how
     * rows reach the screen.
     */
    private final List<GamesBean> games = new ArrayList<>();
    private PaihangbangAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page confirmed by PHAll; starts at 1 because onCreateView asks for page 1 first.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.phb_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Emptied before the adapter is made, so a rebuilt view does not show rows from an earlier
        // one again when page 1 is appended.
        games.clear();
        adapter = new PaihangbangAdapter(getActivity(), games);
        recyclerView.setAdapter(adapter);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        // Only load-more is on; there is no pull-down refresh that would reset games or page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(layout -> {
            // Closes the load-more footer after 1000 ms whatever the request does; it does not
            // wait for PHAll or ph_Error.
            layout.finishLoadmore(1000);
            // Asks for the page after the last confirmed one; page changes only in PHAll, so a
            // failed load is asked for again: page 2 confirmed, page 3 fails, and the next pull
            // asks for 3 again.
            loadPage(page + 1);
        });
        loadPage(1);
        return view;
    }

    private void loadPage(final int p) {
        // p is final because the anonymous listener reads it later in PHAll to record which page
        // arrived.
        new RankingRequest().loadHomeFragmentPh(getActivity(), new IHomeFragment_PH_Listener() {
            // The three top-entry callbacks do nothing here; only Ph_item and PHAll affect the
            // list.
            @Override
            public void PH_top1(GamesBean bean) {
            }

            @Override
            public void PH_top2(GamesBean bean) {
            }

            @Override
            public void PH_top3(GamesBean bean) {
            }

            @Override
            public void Ph_item(List<GamesBean> items) {
                // A null list is skipped; rows are added without notifying the adapter, which
                // PHAll does.
                if (items != null) {
                    games.addAll(items);
                }
            }

            @Override
            public void PHAll(GamesBean top1, GamesBean top2, GamesBean top3, List<GamesBean> items) {
                // The page counter moves forward only here, in the combined callback.
                page = p;
                adapter.notifyDataSetChanged();
            }

            // Errors are dropped: page stays where it was and nothing is shown.
            @Override
            public void ph_Error(String msg) {
            }
        }, p);
    }
}
