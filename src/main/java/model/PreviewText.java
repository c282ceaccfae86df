package model;

/** The same text model under the name that some screens give it. */
public class PreviewText extends model.TextModel {
}
