package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

/**
 * Grid of a news item's pictures. HomeFragemt_adapter_new only declares a field of this type and
 * never makes or uses one, so it has no members.
 */
public class GridViewAdapter {
}
