package com.learning.learnangular;

/**
 * One row of Concept's list: a title, whether it has been read, and its index in R.array.concept.
 */
public class BeanBasicTutorial {

    private String title;
    private boolean done;
    private int position;

    public BeanBasicTutorial(String title, boolean done, int position) {
        this.title = title;
        this.done = done;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
