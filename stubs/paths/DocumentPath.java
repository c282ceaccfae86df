// Stand-in for Firestore's ResourcePath (not served): a path of segments.
package paths;

import java.util.Arrays;
import java.util.List;

/**
 * Segment list only; unlike Firestore's ResourcePath, it has no ordering or canonical string.
 */
public final class DocumentPath {
    public final List<String> segments;

    public DocumentPath(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    public int length() {
        return segments.size();
    }

    public String lastSegment() {
        return segments.get(segments.size() - 1);
    }

    public DocumentPath popLast() {
        return new DocumentPath(segments.subList(0, segments.size() - 1).toArray(new String[0]));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentPath && segments.equals(((DocumentPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
