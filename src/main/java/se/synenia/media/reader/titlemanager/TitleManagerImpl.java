package se.synenia.media.reader.titlemanager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.synenia.media.reader.database.TitleCache;
import se.synenia.prenly.domain.model.Title;
import unnamed.AppLog;
import unnamed.Xv0;

public class TitleManagerImpl implements TitleManager {

    public static void emitTitles(Xv0 emitter) {
        emitter.onNext(new ArrayList<>(TitleCache.getTitles().values()));
        emitter.onComplete();
    }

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
