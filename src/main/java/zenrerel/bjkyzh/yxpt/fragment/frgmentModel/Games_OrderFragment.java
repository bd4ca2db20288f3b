/*
 * Shows the current user's game orders in a list, or a separate layout when there are none. The
 * view is inflated and bound first, then the user id is read from the hosting OrderActivivty.
 * lazyLoad then asks OrderRequest for the orders, and its listener switches between the list and
 * the empty layout according to the returned status.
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
import zenrerel.bjkyzh.yxpt.adapter.OrderGameAdapter;
import zenrerel.bjkyzh.yxpt.bean.OrderGameData;
import zenrerel.bjkyzh.yxpt.listener.OrderGameListener;
import zenrerel.bjkyzh.yxpt.request.OrderRequest;
import app.util.MainThreadToast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class Games_OrderFragment extends LazyFragment {
    private boolean isPrepared;
    String id;
    private String url= "http://www.gamecenter.example//?ct=azpay&ac=order&uid=";
    private View rootView;
    @BindView(R.id.order_list)
    ListView listview;
    @BindView(R.id.order_linear)
    RelativeLayout none;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_order, container, false);
        // Binding runs before lazyLoad so listview and none are already set if the listener is
        // called.
        ButterKnife.bind(this, rootView);
        isPrepared = true;
        // The cast requires the host activity to be an OrderActivivty; any other host throws here.
        id = ((OrderActivivty) getActivity()).getUid();
        lazyLoad();
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view has been created and the inherited isVisible flag is set;
        // either one alone requests nothing.
        if (isPrepared && isVisible) {
            new OrderRequest().orderGame(getActivity(), id, new OrderGameListener() {
                @Override
                public void error(String msg) {
                    MainThreadToast.showShort(msg);
                }

                @Override
                public void success(String msg, List<OrderGameData> list) {
                    // Status "1" shows a new adapter over the returned list and "0" shows the
                    // empty layout. Any other value leaves both views as they were.
                    if (msg.equals("1")) {
                        none.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        OrderGameAdapter adapter = new OrderGameAdapter(getContext(), R.layout.frag_order_item, list);
                        listview.setAdapter(adapter);
                    } else if (msg.equals("0")) {
                        listview.setVisibility(View.GONE);
                        none.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
