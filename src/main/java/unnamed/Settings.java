package unnamed;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import se.synenia.prenly.domain.model.TopBarColors;

/**
 * The app's configuration repository: its configuration stream delivers the current configuration
 * and every later change.
 */
public final class Settings {
    /**
     * Subscribers get TopBarColors(null, null) until setConfiguration is first called, then always
     * the latest value.
     */
    private final BehaviorSubject<TopBarColors> subject = BehaviorSubject.createDefault(new TopBarColors(null, null));

    public final ValueStream configuration = new ValueStream(subject);

    public void setConfiguration(TopBarColors colors) {
        subject.onNext(colors);
    }
}
