package data;

/** The same text model under the name that some screens give it. */
public class TextModel extends model.TextModel {
}
