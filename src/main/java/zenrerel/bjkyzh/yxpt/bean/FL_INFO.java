/*
 * Declares an empty class with no fields or methods beyond those inherited from Object.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class FL_INFO {
}
