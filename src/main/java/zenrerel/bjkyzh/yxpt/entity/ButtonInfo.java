/*
 * Declares a class with no members, so it holds no state and has no behaviour.
 */
package zenrerel.bjkyzh.yxpt.entity;

public class ButtonInfo {
}
