/*
 * Declares a class with no members, so it holds no state and shows nothing.
 */
package zenrerel.bjkyzh.yxpt.dialog;

public class EmptyDialog {
}
