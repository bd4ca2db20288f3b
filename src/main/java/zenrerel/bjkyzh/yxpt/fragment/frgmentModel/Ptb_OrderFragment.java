/*
 * Lists the user's platform-coin recharges as a tab of OrderActivivty. onCreateView binds the
 * views with ButterKnife, marks the page ready, takes the uid from the host and calls lazyLoad;
 * lazyLoad asks OrderRequest for the records once the page is ready and visible, and the listener
 * either fills the list or shows the empty layout.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.OrderActivivty;
import zenrerel.bjkyzh.yxpt.adapter.OrderPtbAdapter;
import zenrerel.bjkyzh.yxpt.bean.OrderPtbData;
import zenrerel.bjkyzh.yxpt.listener.OrderPtbListener;
import zenrerel.bjkyzh.yxpt.request.OrderRequest;
import app.util.MainThreadToast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 平台币充值记录: the recharge tab of OrderActivivty.
 */
public class Ptb_OrderFragment extends LazyFragment {
    private boolean isPrepared;
    /**
     * Holds the user id read from OrderActivivty in onCreateView; it is not read again afterwards.
     */
    String id;
    private View rootView;
    @BindView(R.id.order_list)
    ListView listview;
    @BindView(R.id.order_linear)
    RelativeLayout none;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_order, container, false);
        ButterKnife.bind(this, rootView);
        isPrepared = true;
        // The cast ties this page to OrderActivivty as its host.
        id = ((OrderActivivty) getActivity()).getUid();
        lazyLoad();
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // Both flags are needed: visibility can arrive before the views exist, and the views exist
        // before the page is shown.
        if (isPrepared && isVisible) {
            new OrderRequest().orderPtb(getActivity(), id, new OrderPtbListener() {
                @Override
                public void error(String msg) {
                    // An error only toasts; the list and the empty layout keep their current
                    // visibility.
                    MainThreadToast.showShort(msg);
                }

                @Override
                public void sucess(String code, List<OrderPtbData> list) {
                    // Code "1" shows the records and "0" shows the empty layout; any other code
                    // leaves both views as they were.
                    if (code.equals("1")) {
                        none.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        OrderPtbAdapter adapter = new OrderPtbAdapter(getContext(), R.layout.frag_order_item, list);
                        listview.setAdapter(adapter);
                    } else if (code.equals("0")) {
                        listview.setVisibility(View.GONE);
                        none.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
