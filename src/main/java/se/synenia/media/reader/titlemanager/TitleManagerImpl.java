/*
 * Fetches titles with a Title.list RPC and parses the JSON reply into Title objects. loadTitles
 * defers the fetch until subscription and hands the parsed list to one callback adapter and any
 * failure to another. It then completes either way. The static helpers work over the shared
 * TitleCache: mapTitleList fills it, while mapTitleSet and toTitleList read it, so they find only
 * titles cached before the call.
 */
package se.synenia.media.reader.titlemanager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.synenia.media.reader.database.TitleCache;
import se.synenia.prenly.domain.model.Title;
import unnamed.AppLog;
import unnamed.CallbackAdapter;
import unnamed.RequestExecutor;
import unnamed.RpcRequest;

public class TitleManagerImpl implements TitleManager {
    private final RequestExecutor requestExecutor;

    public TitleManagerImpl(RequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    @Override
    public Completable loadTitles() {
        // onErrorComplete turns any failure, network or JSON, into normal completion, so a caller
        // chaining andThen always goes on.
        return Completable.fromAction(() -> new CallbackAdapter(15).apply(requestTitles()))
                .doOnError(new CallbackAdapter(0)::accept)
                .onErrorComplete();
    }

    private List<Title> requestTitles() throws JSONException {
        // The reply's data must be a JSON array, or the JSONArray constructor throws
        // JSONException.
        JSONArray loaded = new JSONArray(requestExecutor.execute(new RpcRequest("Title.list", new HashMap<>(), 0), true).data);
        List<Title> titles = new ArrayList<>();
        // An entry missing id, name or either flag, or holding the wrong type, throws and aborts
        // the whole list. For example,
        // [{"id":1,"name":"A","visibleInAutomaticDownloads":true,"preselectedForAutomaticDownloads":false}]
        // gives one Title(1, "A", true, false).
        for (int i = 0; i < loaded.length(); i++) {
            JSONObject title = loaded.getJSONObject(i);
            titles.add(new Title(title.getInt("id"), title.getString("name"),
                    title.getBoolean("visibleInAutomaticDownloads"), title.getBoolean("preselectedForAutomaticDownloads")));
        }
        return titles;
    }

    /**
     * Emits a new list of the cached titles in the cache map's iteration order, then completes; an
     * empty cache emits an empty list.
     */
    public static void emitTitles(ObservableEmitter<Object> emitter) {
        emitter.onNext(new ArrayList<>(TitleCache.getTitles().values()));
        emitter.onComplete();
    }

    /**
     * Keeps the ids' order and skips uncached ids: ids {3, 7} with only 7 cached give a set
     * holding title 7.
     */
    public static Set<Title> mapTitleSet(Set<Integer> ids) {
        return lookUp(ids, new LinkedHashSet<>());
    }

    public static Map<Integer, Title> mapTitleList(List<Title> titles) {
        TitleCache.setTitles(titles);
        return TitleCache.getTitles();
    }

    public static Set<Integer> toTitleIds(Set<Title> titles) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Title title : titles) {
            ids.add(title.getId());
        }
        return ids;
    }

    /**
     * Unlike mapTitleSet, keeps repeats: ids [5, 5] with 5 cached give two entries.
     */
    public static List<Title> toTitleList(List<Integer> ids) {
        return lookUp(ids, new ArrayList<>());
    }

    public static void onTitlesError(Throwable error) {
        AppLog.error(error);
    }

    private static <T extends Collection<Title>> T lookUp(Collection<Integer> ids, T titles) {
        for (Integer id : ids) {
            Title title = TitleCache.getTitles().get(id);
            if (title != null) {
                titles.add(title);
            }
        }
        return titles;
    }
}
