/*
 * Carries only a name string with its getter and setter, and no other state.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

/**
 * 广场舞大赛报名赛区
 */
public class SquareMatchSignDivisionModel implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
