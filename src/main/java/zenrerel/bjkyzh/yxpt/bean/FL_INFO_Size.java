/*
 * Pairs two strings, id and size, set through either constructor or the setters, with a toString
 * that prints both quoted.
 */
package zenrerel.bjkyzh.yxpt.bean;

public class FL_INFO_Size {

    private String id;
    private String size;



    public FL_INFO_Size() {
    }



    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes. For example, id null and size
        // "5" give FL_INFO_Size{id='null', size='5'}.
        return "FL_INFO_Size{" +
                "id='" + id + '\'' +
                ", size='" + size + '\'' +
                '}';
    }

    /**
     * Assigns both fields directly with no checks, so null arguments are kept as null.
     */
    public FL_INFO_Size(String id, String size) {
        this.id = id;
        this.size = size;
    }
}
