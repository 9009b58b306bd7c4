/*
 * Holds the one link field that the float icon answer carries in its data.
 */
package com.evritro.dqx.entity.been;

/**
 * The float icon's link.
 */
public class FloatIconBeen {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
