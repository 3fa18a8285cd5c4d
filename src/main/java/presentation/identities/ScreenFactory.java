/*
 * Adapts several call sites to one Kotlin zero-argument lambda, picking the branch by the tag
 * given at construction and casting the payload to suit. Tag 0 forwards the identities action
 * bar's navigation click as BackAction, tag 1 reads a dimension, tag 2 and the default branch
 * build list adapters, tag 4 looks up a view model, tag 5 collects map tokens and tag 6 builds a
 * JSON adapter. Each tag must be paired with the payload type its branch casts to.
 */
package presentation.identities;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.list.EventListAdapter;

import app.auth.sync.ResultHandler;

import drabevex.DrabeVexFragment;

import app.mail.data.MessageCoreData;

import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByLoginIdBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import app.settings.notification.ResultListenerAdapter;
import app.settings.notification.NotificationsSettingsFragment;

import kotlin.jvm.internal.Reflection;

import auth.token.TokenApiClient;

import account.webview.AccountWebViewFragment;

public final class ScreenFactory implements Function0 {
    public final int tag;
    public final Object payload;

    public ScreenFactory(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.payload;
        switch (this.tag) {
            case 0:
                {
                    // The same action a system back press sends, so both paths share the view
                    // model's loading guard.
                    BackAction action = BackAction.INSTANCE;
                    ((IdentitiesFragment) obj).sendAction(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    return ((ActionableAccountAttachmentView) obj).getContext().getResources()
                            .getDimensionPixelSize(2131165318);
                }
            case 2:
                {
                    NotificationsSettingsFragment fragment;
                    // The adapter gets both a click handler (ResultHandler tag 3) and a
                    // ResultListenerAdapter built from the same fragment.
                    return new EventListAdapter(new ResultHandler(3, fragment = (NotificationsSettingsFragment) obj), null,
                            new ResultListenerAdapter(0, fragment), null, null, null, null, null, null, 506);
                }
            case 4:
                {
                    kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(account.webview.AccountWebViewViewModel.class);
                    // Finds the already existing view model by its class rather than creating one.
                    return (account.webview.AccountWebViewViewModel) ((AccountWebViewFragment) obj).findViewModel(viewModelClass);
                }
            case 5:
                {
                    // Collects every space-separated token of the map values
                    HashSet set = new HashSet<>();
                    for (String s : ((MessageCoreData.Deferred) obj).source.tokenizedAttachmentMap.values()) {
                        // A limit of 0 means no limit; consecutive spaces yield empty tokens,
                        // which the set collapses into a single empty string, and duplicates keep
                        // one copy.
                        kotlin.collections.CollectionsKt.addAll(set, kotlin.text.StringsKt.split(s, new String[]{" "}, false, 0));
                    }
                    return set;
                }
            case 6:
                return new AcquireAnalyticsTokenByLoginIdBodyJsonAdapter(((TokenApiClient) obj).moshi);
            // Any tag other than 0 to 6 lands here, so the payload must be a
            // DrabeVexFragment.
            default:
                return new EventListAdapter(new ResultHandler(5, (DrabeVexFragment) obj), null, null, null,
                        null, null, null, null, null, 510);
        }
    }
}
