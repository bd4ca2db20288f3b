/*
 * Groups eight named String values as public static fields, read as Flag.Flag_loging and so on
 * without creating an instance.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class Flag {
    public static String Flag_loging = "login";
    public static String Flag_logout = "logout";
    public static String Flag_regist = "regist";
    public static String Flag_bindPhone = "bindPhone";
    public static String Flag_modifyPhone = "modifyPhone";
    public static String Flag_QD = "wait";
    public static String Flag_ZX = "success";
    public static String Flag_ME = "me";

}
