package model;

/** The same text model under the name that some screens give it. */
public class DataModel extends model.TextModel {
}
