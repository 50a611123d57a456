/*
 * Plain value holder: the constructor fixes the title and position once, and the two getters
 * return them unchanged; no setter exists.
 */
package com.learning.learnangular;

/**
 * One row of Concept's list: a title and its index in R.array.concept. Nothing reads the flag
 * of whether it has been read, so it is not kept.
 */
public class BeanBasicTutorial {

    private String title;
    private int position;

    public BeanBasicTutorial(String title, boolean done, int position) {
        this.title = title;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
