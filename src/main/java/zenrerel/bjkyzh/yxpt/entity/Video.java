package zenrerel.bjkyzh.yxpt.entity;

/**
 * 视频条目：标题、封面图、视频地址
 */
public class Video {
    // MySection names this type only; no video is made or read.
}
