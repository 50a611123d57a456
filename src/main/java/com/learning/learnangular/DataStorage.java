package com.learning.learnangular;

/**
 * The type of Concept's storage field; nothing calls a member of it.
 */
public class DataStorage {
}
