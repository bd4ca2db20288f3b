/*
 * Holds one post for display: text, author name, avatar, creation time and a retweet flag. The
 * empty constructor leaves every string null and the flag false until the setters fill them.
 * toString prints all five fields.
 */
package zenrerel.bjkyzh.yxpt.entity;

public class Status {
    private boolean isRetweet;//转推
    private String text;//内容
    private String userName; //用户名
    private String userAvatar;  // 头像
    private String createdAt;  //创建时间

    public Status() {

    }
    public String getCreatedAt() {
        return createdAt;
    }

    public String getText() {
        return text;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRetweet() {
        return isRetweet;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setRetweet(boolean retweet) {
        isRetweet = retweet;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Wraps each string value in single quotes, so a null prints as 'null' and an empty text as
     * '', which keeps the two cases apart in the output.
     */
    @Override
    public String toString() {
        return "Status{" +
                "isRetweet=" + isRetweet +
                ", text='" + text + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
