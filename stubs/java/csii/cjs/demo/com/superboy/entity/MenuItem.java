// Stand-in for the menu editor library's MenuItem (csii.cjs.demo.com.superboy.entity), written from the app's calls
// only: one menu entry; icon holds a drawable resource id as text.
package csii.cjs.demo.com.superboy.entity;

import java.io.Serializable;

public class MenuItem implements Serializable {

    private int itemId;
    private String name;
    private String icon;
    private String desc;
    private String group;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
