package model;

/**
 * The (empty) data model of the Mark Six screens.
 */
public class DataModel {
}
