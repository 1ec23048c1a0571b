package com.norlarix.cn.model.group;

/**
 * One group as shown in the group list.
 */
public class GroupBaseBean {

    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
