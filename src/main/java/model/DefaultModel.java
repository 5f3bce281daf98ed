package model;

/**
 * The model of screens whose presenter does all the work; it holds nothing.
 */
public class DefaultModel {
}
