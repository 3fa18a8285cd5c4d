package app.di;

import accounts.AccountsListFragment;
import Ih.A_2;
import app.settings.MessageActionsFragment;
import Lf.C_2;
import app.settings.notification.NotificationsSettingsFragment;
import messages.folderselect.MessagesListFolderSelectFragment;
import notificationdisplay.SettingsNotificationDisplayFragment;
import app.searchfolder.SearchFolderSelectFragment;
import app.settings.notificationrule.KeywordSubjectAddFragment;
import vg.SettingsFilterSubjectFragment;
import app.compose.Q_2;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.broadcast.LocaleChangeBroadcastReceiver;
import net.calrarex.mail.notification.NotificationBroadcastReceiver;
import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;
import net.calrarex.mail.presentation.view.message.MessageItemView;
import net.calrarex.mail.service.CloudMessagingService;
import net.calrarex.mail.service.PreloadService;
import net.calrarex.mail.startup.ApplicationThemeInitializer;
import net.calrarex.mail.startup.ModulesInitializer;
import net.calrarex.mail.startup.UpgradeInitializer;
import net.calrarex.mail.worker.BackgroundWorker;
import net.calrarex.mail.worker.HandleNewCloudMessageWorker;
import net.calrarex.mail.worker.HandleNotifyResultWorker;

/**
 * Each inject overload takes an already-constructed object and supplies its dependencies. Java
 * picks the overload from the argument's static type, so a subclass passed through a supertype
 * reference gets the supertype's overload.
 */
public interface AppInjector {

    /**
     * A type that needs injection must have its own overload here. Without one, a call falls back
     * to a supertype overload if one exists, or does not compile.
     */
    void inject(Jf.c_2 target);

    void inject(Tg.f_2 target);

    void inject(hg.f_2 target);

    void inject(Rg.i target);

    void inject(if_.h_2 target);

    void inject(We.c_2 target);

    void inject(ch.g_2 target);

    void inject(jh.d_2 target);

    void inject(ActionableMessageAttachmentView view);

    void inject(Wg.e_2 target);

    void inject(dg.i target);

    void inject(Sg.f_2 target);

    void inject(hh.c_2 target);

    void inject(ApplicationThemeInitializer initializer);

    void inject(Pf.o_2 target);

    void inject(PreloadService service);

    void inject(AttachmentMessageItemView view);

    void inject(bg.x_2 target);

    void inject(MessageItemView view);

    void inject(Ig.c_2 target);

    void inject(kg.i target);

    void inject(Vf.g_2 target);

    void inject(Xf.h_2 target);

    void inject(MailApplication app);

    void inject(ag.d_2 target);

    void inject(Fg.l_2 target);

    void inject(ActionableAccountAttachmentView view);

    void inject(Sf.b_2 target);

    void inject(df.d_2 target);

    void inject(A_2 target);

    void inject(Eg.g_2 target);

    void inject(jg.d_2 target);

    void inject(AvatarView view);

    void inject(gg.h_2 target);

    void inject(nf.c_2 target);

    void inject(ph.b_2 target);

    void inject(Zf.f_2 target);

    void inject(eh.d_2 target);

    void inject(Xe.h_2 target);

    void inject(Jg.e_2 target);

    void inject(oh.e_2 target);

    void inject(tg.m_2 target);

    void inject(ig.c_2 target);

    void inject(Ff.d_2 target);

    void inject(jf.i target);

    void inject(yg.c_2 target);

    void inject(mg.q_2 target);

    void inject(ug.e_2 target);

    void inject(Ye.d_2 target);

    void inject(SettingsNotificationDisplayFragment fragment);

    void inject(UpgradeInitializer upgradeInitializer);

    void inject(qg.g_2 target);

    void inject(lg.e_2 target);

    void inject(ah.d_2 target);

    void inject(NotificationBroadcastReceiver receiver);

    void inject(HandleNewCloudMessageWorker worker);

    void inject(C_2 target);

    void inject(Tf.f_2 target);

    void inject(dh.e_2 target);

    void inject(Vg.h_2 target);

    void inject(ForceUpdateActivity activity);

    void inject(ff.g_2 target);

    void inject(of.q_2 target);

    void inject(Qg.d_2 target);

    void inject(ai.j_2 target);

    void inject(HandleNotifyResultWorker worker);

    void inject(MainActivity activity);

    void inject(pf.m_2 target);

    void inject(Ze.l_2 target);

    void inject(gf.i target);

    void inject(af.q_2 target);

    void inject(Q_2 target);

    void inject(Uh.g_2 target);

    void inject(MessageActionsFragment fragment);

    void inject(vf.c_2 target);

    void inject(CloudMessagingService service);

    void inject(Hg.f_2 target);

    /**
     * This is the only member that returns an object instead of filling one in, so it is not part
     * of the per-target injection list.
     */
    RetryHelper component();

    void inject(ng.h_2 target);

    void inject(zf.b_2 target);

    void inject(Me.n_2 target);

    void inject(nh.s_2 target);

    void inject(Gg.t_2 target);

    void inject(mh.m_2 target);

    void inject(cf.e_2 target);

    void inject(Ag.s_2 target);

    void inject(BackgroundWorker worker);

    void inject(wg.n_2 target);

    void inject(og.e_2 target);

    void inject(gh.b_2 target);

    void inject(SettingsFilterSubjectFragment fragment);

    void inject(rg.l_2 target);

    void inject(Xg.d_2 target);

    void inject(MessagesListFolderSelectFragment fragment);

    void inject(Bg.h_2 target);

    void inject(kh.e_2 target);

    void inject(bh.j_2 target);

    void inject(Dg.g_2 target);

    void inject(Ue.d_2 target);

    void inject(fg.h_2 target);

    void inject(LocaleChangeBroadcastReceiver receiver);

    void inject(FileBitmapImageView view);

    void inject(NotificationsSettingsFragment fragment);

    void inject(Yg.g_2 target);

    void inject(ih.e_2 target);

    void inject(Pg.d_2 target);

    void inject(AccountsListFragment fragment);

    void inject(KeywordSubjectAddFragment fragment);

    void inject(mf.h_2 target);

    void inject(eg.a_2 target);

    void inject(pg.d_2 target);

    void inject(ForceUpdateFragment fragment);

    void inject(sg.n_2 target);

    void inject(ModulesInitializer initializer);

    void inject(SearchFolderSelectFragment fragment);

    void inject(zg.o_2 target);
}
