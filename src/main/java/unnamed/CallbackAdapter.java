/*
 * Routes many callback interfaces through one class, where the int variant fixed at construction
 * picks the branch in apply(Object), c, N and accept. Each branch casts its argument and hands it
 * to a static handler in the start page, title manager, snackbar, slideshow or transport registrar
 * code, and returns that handler's result where there is one. The other interface methods ignore
 * the variant and always do the same thing. Variant 1 is the one case that does its own work: it
 * reads transport contexts out of a SQLite database.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import se.synenia.media.reader.activity.StartPageActivity;
import se.synenia.media.reader.billing.model.PurchaseResult;
import se.synenia.media.reader.fragment.SlideshowFragment;
import se.synenia.media.reader.reader.Reader;
import se.synenia.media.reader.titlemanager.TitleManagerImpl;
import se.synenia.media.reader.utils.SnackBarHelper;
import se.synenia.media.reader.utils.TwoArgFunction;

public final class CallbackAdapter implements ObservableOnSubscribe, LS0, Reader.EndOfTextListener, Kx, Function, TwoArgFunction, Q51, H81, AW, Aw0, Consumer, Xu {

    /**
     * Shared instances; 20 to 24 match no case in any switch, so each one takes the default branch
     * of every dispatching method.
     */
    public static final CallbackAdapter VARIANT_20 = new CallbackAdapter(20);
    public static final CallbackAdapter VARIANT_21 = new CallbackAdapter(21);
    public static final CallbackAdapter VARIANT_22 = new CallbackAdapter(22);
    public static final CallbackAdapter VARIANT_23 = new CallbackAdapter(23);
    public static final CallbackAdapter VARIANT_24 = new CallbackAdapter(24);

    public final int variant;

    public CallbackAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public void onEndOfText() {
        SlideshowFragment.onSlideshowTextEnd();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        TitleManagerImpl.emitTitles(emitter);
    }

    @Override
    public Object get() {
        // Throws on every call, whatever the variant.
        throw new IllegalStateException();
    }

    @Override
    public Object apply(Object object) {
        switch (variant) {
            case 1:
			{
                // Variant 1 expects a database. The join keeps only contexts that at least one
                // events row points to, and distinct collapses repeats: a context with three
                // events yields one row.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                Cursor cursor = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        // Each row becomes one built entry: column 1 is the backend name, column
                        // 2's int goes through yG0.b, and column 3 holds the extras.
                        ab builder = ch.a();
                        builder.K(cursor.getString(1));
                        builder.d = yG0.b(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // A null extras column stays null instead of being handed to
                        // Base64.decode.
                        builder.c = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        arrayList.add(builder.s());
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2:
                // Variant 2: true when the cursor has any row, so a count of 0 gives false and a
                // count of 1 gives true.
                return ((Cursor) object).getCount() > 0;
            case 14:
                return TitleManagerImpl.mapTitleSet((Set) object);
            case 15:
                return TitleManagerImpl.mapTitleList((List) object);
            case 16:
                return TitleManagerImpl.toTitleIds((Set) object);
            // Every variant not listed above lands here, so the argument must be a List or the
            // cast throws.
            default:
                return TitleManagerImpl.toTitleList((List) object);
        }
    }

    @Override
    public boolean c(Serializable serializable) {
        // A non-Integer argument fails here with ClassCastException before any branch runs.
        Integer num = (Integer) serializable;
        switch (variant) {
            case 7:
                return StartPageActivity.shouldHandleValue(num);
            default:
                return StartPageActivity.shouldUpdateValue(num);
        }
    }

    @Override
    public Object N(tg context) {
        // Variants 26 and 27 pick their own factory, and every other variant falls back to
        // TransportRegistrar.a.
        switch (variant) {
            case 26:
                return TransportRegistrar.c(context);
            case 27:
                return TransportRegistrar.b(context);
            default:
                return TransportRegistrar.a(context);
        }
    }

    @Override
    public double b(double newValue) {
        // Identity mapping: 1.5 returns 1.5.
        return newValue;
    }

    @Override
    public void apply(Object listA, Object listB) {
        StartPageActivity.combineLists((List) listA, (List) listB);
    }

    @Override
    public void a(Exception e) {
    }

    @Override
    public void accept(Object object) {
        // Variant 8 expects a PurchaseResult, and every other branch expects a Throwable; a
        // mismatched type throws ClassCastException.
        switch (variant) {
            case 4:
                SnackBarHelper.onSnackBarError((Throwable) object);
                return;
            case 5:
                StartPageActivity.onLoadError((Throwable) object);
                return;
            case 6:
                StartPageActivity.onUpdateError((Throwable) object);
                return;
            case 8:
                StartPageActivity.onPurchaseResult((PurchaseResult) object);
                return;
            case 11:
                StartPageActivity.onSyncError((Throwable) object);
                return;
            default:
                TitleManagerImpl.onTitlesError((Throwable) object);
        }
    }
}
