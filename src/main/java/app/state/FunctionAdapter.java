/*
 * Runs one of several one-argument functions, chosen by lambdaId and each working on the target
 * object: filtering indexed pairs against a set, finding per-key increases over a baseline map,
 * sending a permission result or a picked file list to a fragment, building the translation
 * language picker view model, and pairing a file's path relative to a base file with its length.
 * Both fields are fixed at construction, so an instance always takes the same branch. target must
 * have the type its branch casts to, or invoke throws ClassCastException.
 */
package app.state;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import app.settings.notification.NotificationsPermissionResultAction;
import app.settings.notification.NotificationsSettingsFragment;
import app.translation.picker.ParcelableBundleReader;
import app.translation.picker.TranslationLanguagePickerFragment;
import app.translation.picker.TranslationLanguagePickerViewModel;
import ui.base.ViewModelFactory;
import app.ui.compat.VersionProvider;
import translation.model.Language;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class FunctionAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 4 have their own branches; any other value takes the default, which sends picked
     * files.
     */
    public final int lambdaId;
    /**
     * Its type follows lambdaId: a LinkedHashSet for 0, a HashMap for 1, a
     * NotificationsSettingsFragment for 2, a TranslationLanguagePickerFragment for 3, the base
     * File for 4, otherwise a MessageComposeFragment.
     */
    public final Object target;

    public FunctionAdapter(int i, Object obj) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair;
        switch (this.lambdaId) {
            case 0:
                // Keeps pairs whose index is not in the set
                return Boolean.valueOf(!((LinkedHashSet) this.target).contains(Integer.valueOf(((Number) ((kotlin.Pair) obj).getFirst()).intValue())));
            // The argument is a map entry of key to current total, and target maps keys to an
            // earlier total; e.g. entry 7=120 against 7=100 gives Pair(7, 20), against 7=120 or
            // more gives null, and a key absent from target gives Pair(7, 120).
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                long longValue = ((Number) entry.getKey()).longValue();
                long longValue2 = ((Number) entry.getValue()).longValue();
                Long valueOf = Long.valueOf(longValue);
                Long l = (Long) ((HashMap) this.target).get(valueOf);
                if (l != null) {
                    long longValue3 = longValue2 - l.longValue();
                    // Only a strictly positive difference yields a pair; zero or a drop yields
                    // null.
                    pair = longValue3 > 0 ? new kotlin.Pair(valueOf, Long.valueOf(longValue3)) : null;
                } else {
                    pair = new kotlin.Pair(valueOf, Long.valueOf(longValue2));
                }
                return pair;
            // Wraps the Boolean argument in a NotificationsPermissionResultAction and sends it to
            // the settings fragment; a null argument fails when it is unboxed.
            case 2:
                ((NotificationsSettingsFragment) this.target).sendAction(new NotificationsPermissionResultAction(((Boolean) obj).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 3:
                // The argument is the SavedStateHandle passed to the factory; the language comes
                // from the fragment's arguments and the router from the owner found by
                // ViewModelFinder.
                SavedStateHandle await = (SavedStateHandle) obj;
                TranslationLanguagePickerFragment translationLanguagePickerFragment = (TranslationLanguagePickerFragment) this.target;
                ViewModelFactory viewModelFactory = translationLanguagePickerFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                TranslationLanguagePickerViewModel.Factory viewModelFactory2 = (TranslationLanguagePickerViewModel.Factory) viewModelFactory;
                Bundle requireArguments = translationLanguagePickerFragment.requireArguments();
                // From API 33 (TIRAMISU) the language is read through ParcelableBundleReader;
                // earlier versions read the translation_language key with the untyped
                // getParcelable.
                Language translationLanguage = (Language) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ParcelableBundleReader.getTranslationLanguage(requireArguments) : requireArguments.getParcelable("translation_language"));
                if (translationLanguage == null) {
                    throw new IllegalStateException("Value is null for translation_language");
                }
                // The lazy is created and read on the spot, so ViewModelFinder runs once per call;
                // its owner may be null, which gives a null router.
                RouterOwner routerOwner = (RouterOwner) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new app.translation.picker.ViewModelFinder(translationLanguagePickerFragment)).getValue();
                ComposeRouter router = routerOwner != null ? routerOwner.getRouter() : null;
                VersionProvider.requireNotNull(router);
                return viewModelFactory2.create(await, translationLanguage, router);
            case 4:
                // Path of the file relative to the base file, paired with the file length
                File file = (File) obj;
                // Both paths are normalized and split into a root and name segments before they
                // are compared.
                kotlin.io.FilePathComponents fileComponents = kotlin.io.FilesKt.toComponents(kotlin.io.FilesKt.normalize(file));
                File file2 = (File) this.target;
                kotlin.io.FilePathComponents fileComponents2 = kotlin.io.FilesKt.toComponents(kotlin.io.FilesKt.normalize(file2));
                String file3 = null;
                // Leaving this block by break, which happens when a '..' segment remains in the
                // base after normalizing, keeps file3 null and so reaches the exception at the
                // end.
                relative:
                if (fileComponents.getRoot().equals(fileComponents2.getRoot())) {
                    int size = fileComponents2.getSegments().size();
                    int size2 = fileComponents.getSegments().size();
                    int min = Math.min(size2, size);
                    int i = 0;
                    // i counts the leading segments the two paths share; file a/b/c against base
                    // a/b/d gives i = 2.
                    for (int i2 = 0; i2 < min && kotlin.jvm.internal.Intrinsics.areEqual(fileComponents.getSegments().get(i2), fileComponents2.getSegments().get(i2)); i2++) {
                        i++;
                    }
                    StringBuilder sb = new StringBuilder();
                    // Adds one '..' for each base segment after the shared prefix, walking from
                    // the last down to index i with separators between them; in the example only
                    // index 2 remains, so sb is '..'.
                    int i3 = size - 1;
                    if (i <= i3) {
                        while (true) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(fileComponents2.getSegments().get(i3).getName(), "..")) {
                                break relative;
                            }
                            sb.append("..");
                            if (i3 != i) {
                                sb.append(File.separatorChar);
                            }
                            if (i3 == i) {
                                break;
                            }
                            i3--;
                        }
                    }
                    // File segments past the prefix follow, with a separator only when '..' parts
                    // came first, so base a/b/d gives '../c' but base a/b gives 'c'.
                    if (i < size2) {
                        if (i < size) {
                            sb.append(File.separatorChar);
                        }
                        // A limit of -1 joins every remaining segment, so the '...' marker never
                        // appears.
                        kotlin.collections.CollectionsKt.joinTo(kotlin.collections.CollectionsKt.drop(fileComponents.getSegments(), i), sb, File.separator, "", "", -1, "...", null);
                    }
                    file3 = sb.toString();
                }
                if (file3 != null) {
                    // file.length() is 0 for a file that does not exist, so a missing file still
                    // yields a pair.
                    return new kotlin.Pair(new File(file3).getPath(), Long.valueOf(file.length()));
                }
                throw new IllegalArgumentException("this and base files have different roots: " + file + " and " + file2 + ".");
            // Every lambdaId outside 0 to 4 lands here and sends the list argument to the compose
            // fragment as a ComposeEvent.FilesPicked action.
            default:
                List uris = (List) obj;
                ((MessageComposeFragment) this.target).sendAction(new ComposeEvent.FilesPicked(uris));
                return kotlin.Unit.INSTANCE;
        }
    }
}
