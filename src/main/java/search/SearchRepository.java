package search;

import Dc.Continuation;
import app.functions.Function1;

public interface SearchRepository {
    /**
     * This call suspends, and the Continuation resumes with the loaded page.
     */
    Object loadPage(String searchText, int page, Function1 callback, Continuation continuation);
}
