/*
 * Shows the topic list and loads further pages by itself as the user scrolls to the bottom.
 * onCreateView sets up the list over the shared topics list and requests page 1; the scroll
 * listener requests page + 1 while page is below maxPage. loadPage sends one request at a time
 * behind the loading flag, and Success stores the page numbers the callback reports and appends
 * only the new rows.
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
import zenrerel.bjkyzh.yxpt.adapter.Home_frg_ZT_Adapter1;
import zenrerel.bjkyzh.yxpt.entity.Home_ZT_Info;
import zenrerel.bjkyzh.yxpt.listener.Home_ZT_Listener;
import zenrerel.bjkyzh.yxpt.request.TopicListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏专题: the topic list, one page at a time; scrolling to the end loads the next page until the
 * last one.
 */
public class HomeFragment_ZT extends Fragment {
    private RecyclerView recyclerView;
    private final List<Home_ZT_Info> topics = new ArrayList<>();
    private Home_frg_ZT_Adapter1 adapter;
    /**
     * Last page loaded; 0 until the first Success, and taken from the callback's page number, not
     * from the one requested.
     */
    private int page;
    /**
     * Total page count from the last Success; 1 at first, so before any answer the scroll check
     * can ask for page 1 at most.
     */
    private int maxPage = 1;
    /**
     * True while a request is out; set before the call and cleared in both Success and Error.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_home_zt, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.home_fct_zt_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new Home_frg_ZT_Adapter1(getContext(), topics);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Loads only when scrolling down (dy > 0), the list can move no further down, and
                // pages remain: at page 2 of 3 it asks for 3, after which 3 < 3 fails and loading
                // stops.
                if (dy > 0 && !rv.canScrollVertically(1) && page < maxPage) {
                    loadPage(page + 1);
                }
            }
        });
        // Reset together with topics so a rebuilt view starts at page 1 with no old rows.
        page = 0;
        topics.clear();
        loadPage(1);
        return view;
    }

    private void loadPage(int p) {
        // onScrolled fires many times at the bottom; returning here keeps a single request out, so
        // a page is not appended twice.
        if (loading) {
            return;
        }
        loading = true;
        new TopicListRequest().loadHomeZt(getActivity(), p, new Home_ZT_Listener() {
            @Override
            public void Success(List<Home_ZT_Info> list, int thisPage, int total) {
                // Cleared before the activity check so an answer arriving after the screen closed
                // does not block later loads.
                loading = false;
                // With no activity the fragment is detached, and the list is left alone.
                if (getActivity() == null) {
                    return;
                }
                page = thisPage;
                maxPage = total;
                // Index where the new rows begin, so only they are announced: with 10 rows and 10
                // new ones, positions 10 to 19 are inserted.
                int start = topics.size();
                if (list != null) {
                    topics.addAll(list);
                    adapter.notifyItemRangeInserted(start, list.size());
                }
            }

            @Override
            public void Error() {
                // page is unchanged, so the next scroll to the bottom asks for the same page
                // again.
                loading = false;
            }
        });
    }
}
