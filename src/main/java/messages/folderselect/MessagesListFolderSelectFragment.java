/*
 * Drives the folder message list screen on top of the shared AbstractMessagesFragment base. It
 * inflates and binds the layout, renders list view state, and turns presenter events into calls on
 * view models owned by enclosing fragments or the activity. Seven of those view models are found
 * lazily by walking from the parent fragment up to the activity. It works out which screen areas
 * stay touchable and publishes them through a state flow that starts at DEFAULT. This happens
 * after a render that changes compose state or select mode, after a finished transition, and when
 * the filter card slide ends. homeData is restored from the saved bundle in bindViewModels and
 * written back in saveExtraState, and without a folder id the published regions stay at DEFAULT.
 */
package messages.folderselect;

import app.observers.ObserverAdapter;

import app.binding.CardBinding;
import app.binding.FolderSelectBinding;

import app.mail.MessageFilterOption;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.mail.handler.SwitchDispatcher;
import app.mail.handler.SwitchFunction2;

import app.database.MailDbCallbacks;

import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.messagelist.MessageListView;

import actionbar.ActionBarState;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.compat.ViewUtils;

import app.analytics4.ScreenAnalyticsLifecycleObserverBase;

import app.filetype.NavigationState;
import app.filetype.StateType;

import app.analytics5.AnalyticsScreen;

import app.screen.AttachmentScreen;

import app.analytics.ScreenAnalyticsFactory;

import app.drawer.MenuLockActions;
import drawer.DrawerStateSource;
import app.drawer.ShowMenuActions;
import drawer.DrawerViewModel;
import app.drawer.SearchActions;
import app.drawer.DrawerSelectionObserver;
import app.drawer.BackActions;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.selsatia.ComposeState;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

import app.di.AppInjector;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;

/**
 * Fills the base's type slots with this screen's binding, presenter factory, presenter, view
 * state, event and action types; the overrides below are the hooks this screen supplies to that
 * base.
 */
public final class MessagesListFolderSelectFragment
        extends AbstractMessagesFragment<FolderSelectBinding, ViewModelFactory<MessagesFolderSelectPresenter>,
        MessagesFolderSelectPresenter, MessagesListViewState, MessagesEvent, MessagesAction> {

    /**
     * Bundle key under which saveExtraState stores homeData and from which bindViewModels reads it
     * back on versions before TIRAMISU.
     */
    private static final String HANDLED_HOME_DATA = "handled_home_data";

    /**
     * Each of these seven fields holds a kotlin.Lazy built in the constructor; readers cast it to
     * Lazy, call getValue and cast the result to the view model interface, which may be null. This
     * one yields MenuLockActions, used by render to lock the menu.
     */
    public final Object toolbarViewModel;
    /**
     * Yields DrawerStateSource, observed in bindViewModels.
     */
    public final Object navigationViewModel;
    /**
     * Yields ShowMenuActions, used for the OpenMenu event.
     */
    public final Object messageViewModel;
    /**
     * Yields DrawerViewModel, used for the OpenSearch event.
     */
    public final Object selectionViewModel;
    /**
     * Yields SearchActions, observed in bindViewModels.
     */
    public final Object folderViewModel;
    /**
     * Yields DrawerSelectionObserver, observed in bindViewModels for the folder state type.
     */
    public final Object listViewModel;
    /**
     * Yields BackActions, used for the RequestExit event.
     */
    public final Object exitViewModel;
    /**
     * Set through appInjector.inject in setAppComponent; onCreate dereferences it, so injection
     * has to have run before then.
     */
    public ScreenAnalyticsFactory presenterFactory;
    /**
     * Created in onCreate and removed from the lifecycle in onDestroy. handleEffect uses it without a null check, so it must
     * exist before any FilterOptionChanged effect arrives.
     */
    public ScreenAnalyticsLifecycleObserverBase<NavigationState.FolderState, MessageFilterOption> listAdapter;
    /**
     * Folder the screen was opened for, restored in bindViewModels; while it or its folderId is
     * null, updateTouchRegions publishes DEFAULT without measuring any view.
     */
    public NavigationState.FolderState homeData;
    /**
     * Backs getStateFlow and starts at DEFAULT; as a StateFlow it only notifies collectors when a
     * new value differs by equals from the current one.
     */
    public final MutableStateFlow<AttachmentScreen> touchRegions;

    /**
     * Built once in the constructor and returned unchanged by getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModelKey;

    /**
     * The filter card's running slide, or null when none runs; animateTranslationY replaces it and
     * the animation's end listener clears it.
     */
    public ObjectAnimator slideAnimator;
    /**
     * Compose state seen by the last render that recomputed regions; it starts null, so the first
     * render with a non-null compose state always recomputes.
     */
    public ComposeState composeMode;
    /**
     * Holds the selectModeEnabled flag from that same render; in updateTouchRegions a true value
     * yields OVERLAY.
     */
    public boolean composeVisible;

    /**
     * When true, updateTouchRegions publishes DEFAULT ahead of the compose and select mode checks.
     */
    public boolean locked;

    /**
     * Compared against the folder id in isFolderChanged and cleared on a match.
     */
    public Long selectedId;

    /**
     * Only builds the lazy lookups, the flow and the key; no view model is resolved until a
     * field's getValue is first called.
     */
    public MessagesListFolderSelectFragment() {
        super();
        // Each lookup asks the parent fragment, dialog or bottom sheet first, then the activity.
        kotlin.jvm.functions.Function0 toolbarResolver = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    // The search moves on when the parent is not a BaseFragment or its lookup
                    // finds nothing; the next checks test that same parent against the dialog and
                    // then the bottom sheet base types.
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(MenuLockActions.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(MenuLockActions.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(MenuLockActions.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    // A hit from the parent side returns here; when none is found, or there is no
                    // parent at all, the activity is asked instead.
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MenuLockActions.class));
                }
                // Null when there is no activity or it is not a BaseActivity; every reader of
                // these fields skips its call in that case.
                return null;
            }
        };
        // NONE builds each Lazy without locking: the resolver runs on the first getValue and its
        // result, null included, is kept for all later reads.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        toolbarViewModel = kotlin.LazyKt.lazy(lazyMode, toolbarResolver);
        // Same parent-then-activity lookup as above, here for DrawerStateSource; the five below
        // repeat it for their own types.
        navigationViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(DrawerStateSource.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(DrawerStateSource.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(DrawerStateSource.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(DrawerStateSource.class));
                }
                return null;
            }
        });
        messageViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(ShowMenuActions.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(ShowMenuActions.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(ShowMenuActions.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(ShowMenuActions.class));
                }
                return null;
            }
        });
        selectionViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(DrawerViewModel.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(DrawerViewModel.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(DrawerViewModel.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(DrawerViewModel.class));
                }
                return null;
            }
        });
        folderViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(SearchActions.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(SearchActions.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(SearchActions.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(SearchActions.class));
                }
                return null;
            }
        });
        listViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(DrawerSelectionObserver.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(DrawerSelectionObserver.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(DrawerSelectionObserver.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(DrawerSelectionObserver.class));
                }
                return null;
            }
        });
        exitViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = MessagesListFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel dependency;
                    if (parentFragment == null
                            || (dependency = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(BackActions.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment parentDialog;
                        if (dialogParent instanceof BaseDialogFragment) {
                            parentDialog = (BaseDialogFragment) dialogParent;
                        } else {
                            parentDialog = null;
                        }
                        if (parentDialog != null) {
                            dependency = parentDialog.findViewModel(Reflection.getOrCreateKotlinClass(BackActions.class));
                        } else {
                            dependency = null;
                        }
                        if (dependency == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet parentSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                parentSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                parentSheet = null;
                            }
                            if (parentSheet != null) {
                                dependency = parentSheet.findViewModel(Reflection.getOrCreateKotlinClass(BackActions.class));
                            } else {
                                dependency = null;
                            }
                        }
                    }
                    if (dependency != null) {
                        return dependency;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(BackActions.class));
                }
                return null;
            }
        });
        // Gives collectors a DEFAULT value before any view has been measured.
        touchRegions = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
        viewModelKey = Reflection.getOrCreateKotlinClass(MessagesFolderSelectPresenter.class);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // Fills the injected fields, presenterFactory among them, which onCreate needs.
        appInjector.inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same instance is registered with the lifecycle here and removed in onDestroy before super.onDestroy, which
        // keeps registration paired.
        listAdapter = presenterFactory.create(StateType.FolderStateType.instance);
        // After this call listAdapter follows this fragment's lifecycle events until onDestroy
        // removes it.
        getLifecycle().addObserver(listAdapter);
    }

    @Override
    public final void onTransitionFinished() {
        // Remeasures regions after a transition, bypassing the change check render applies.
        updateTouchRegions();
    }

    @Override
    public final void render(MessagesListViewState state) {
        // The base renders first; the screen-specific steps below act on the same state
        // afterwards.
        super.render(state);
        MenuLockActions toolbarViewModel = (MenuLockActions) ((kotlin.Lazy) this.toolbarViewModel).getValue();
        ComposeState compose = state.selsaTiaViewState;
        // The flag is recomputed on every render, so the menu locks while the action bar is in
        // select state or compose is expanded and unlocks as soon as neither holds; nothing
        // happens if no MenuLockActions was found.
        if (toolbarViewModel != null) {
            toolbarViewModel.setMenuLocked(state.actionBarModeWithFolderId.getFirst() instanceof ActionBarState.SelectState
                    || compose instanceof ComposeState.ExpandedState);
        }
        FolderSelectBinding binding = getBinding();
        View container = binding.folderInfoContainer;
        Integer folderInfoResourceId = state.folderInfoResourceId;
        // A non-null resource id sets the text and shows the container; null hides it with GONE so
        // it takes no layout space.
        if (folderInfoResourceId != null) {
            int resourceId = folderInfoResourceId;
            binding.folderInfoText.setText(resourceId);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        FolderSelectBinding cardBinding = getBinding();
        // A new ButtonVisibilityUpdater carrying this render's state and binding is installed on
        // the filter card each time render runs.
        ViewUtils.setWindowInsetsListener(cardBinding.filterCard.rootView,
                new ButtonVisibilityUpdater(state, cardBinding, this));

        // Measuring hit rects on every render is avoided. The recompute runs only if
        // Intrinsics.areEqual(compose, composeMode) is false or selectModeEnabled differs from
        // composeVisible.
        boolean shouldUpdateScreen =
                !kotlin.jvm.internal.Intrinsics.areEqual(compose, composeMode) || state.selectModeEnabled
                        != composeVisible;
        // Example: two renders with the same compose state and selectModeEnabled false both times;
        // the second returns here and touchRegions keeps its value.
        if (!shouldUpdateScreen) {
            return;
        }
        // Recorded before updateTouchRegions runs, because that method reads both fields.
        composeMode = compose;
        composeVisible = state.selectModeEnabled;

        updateTouchRegions();
    }

    // Publishes which parts of the screen stay touchable: the filter card, the drafts list and the action button.
    public final void updateTouchRegions() {
        // While isViewAvailable() is false nothing is published, and touchRegions keeps its last value.
        if (!isViewAvailable()) {
            return;
        }

        AttachmentScreen newValue = null;

        // Checks run in order: missing folder, then locked, then expanded compose or select mode;
        // the first match wins and no view is measured.
        if (homeData == null || homeData.folderId == null) {
            newValue = AttachmentScreen.DEFAULT;
        } else if (locked) {
            newValue = AttachmentScreen.DEFAULT;
        } else if (composeMode instanceof ComposeState.ExpandedState || composeVisible) {
            // OVERLAY when compose is expanded or the stored select mode flag is true.
            newValue = AttachmentScreen.OVERLAY;
        }

        if (newValue != null) {
            // Returning here skips all hit-rect measuring below.
            touchRegions.setValue(newValue);
            return;
        }

        // Reaching this point means a folder is set, the screen is unlocked and neither compose
        // expansion nor select mode applies. The filter card's hit rect is always included, and
        // getHitRect accounts for its translation, so the region follows the slide animation.
        Rect fbrRect = new Rect();
        getBinding().filterCard.rootView.getHitRect(fbrRect);

        Rect composeRect = null;
        // Any compose state other than GoneState, including null, adds the drafts list region.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(composeMode, ComposeState.GoneState.INSTANCE)) {
            composeRect = new Rect();
            Rect hitRect = new Rect();

            // draftsList's rect is relative to selsaTiaView, so it is shifted by that view's
            // hit-rect origin. For example, (0, 40, 300, 200) inside a view whose rect starts at
            // (20, 500) becomes (20, 540, 320, 700).
            getBinding().selsaTiaView.binding.draftsList.getHitRect(composeRect);

            getBinding().selsaTiaView.getHitRect(hitRect);
            composeRect.top += hitRect.top;
            composeRect.bottom += hitRect.top;
            composeRect.left += hitRect.left;
            composeRect.right += hitRect.left;
        }

        Rect actionButtonRect = null;
        // The action button counts only when VISIBLE; INVISIBLE and GONE both leave it out.
        if (getBinding().actionButton.getVisibility() == View.VISIBLE) {
            actionButtonRect = new Rect();
            getBinding().actionButton.getHitRect(actionButtonRect);
        }

        // filterNotNull drops the absent rects, so the list holds one to three entries in the
        // order card, drafts list, button.
        AttachmentScreen result = new AttachmentScreen(true, kotlin.collections.ArraysKt.filterNotNull(
                new Rect[] {
                    fbrRect, composeRect, actionButtonRect
                }));

        // An equal AttachmentScreen leaves the flow as it is and collectors see no new emission.
        touchRegions.setValue(result);
    }

    @Override
    public final void bindViewModels(View view, Bundle savedInstanceState) {
        // The base binds first, and only then are the lookups and observers below set up.
        super.bindViewModels(view, savedInstanceState);
        // mergeSavedState decides which bundle is read; when it yields null, homeData becomes null
        // and touch regions stay DEFAULT.
        Bundle savedState = mergeSavedState(savedInstanceState);
        // TIRAMISU and later read through HomeDataBundle, earlier versions through the untyped
        // getParcelable with the key saveExtraState writes, and either result is cast to
        // FolderState.
        homeData = savedState != null
                ? (NavigationState.FolderState) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? (Parcelable) HomeDataBundle.getHandledHomeData(savedState)
                        : savedState.getParcelable(HANDLED_HOME_DATA))
                : null;

        // Each observer below is registered only if its view model was found, and each receives
        // the view lifecycle owner rather than the fragment itself.
        SearchActions folderViewModel = (SearchActions) ((kotlin.Lazy) this.folderViewModel).getValue();
        if (folderViewModel != null) {
            folderViewModel.observeSearchOpened(getViewLifecycleOwner(), new MailDbCallbacks(2, this));
        }

        DrawerSelectionObserver listViewModel = (DrawerSelectionObserver) ((kotlin.Lazy) this.listViewModel).getValue();
        if (listViewModel != null) {
            // The folder state type passed here is the same one the analytics observer was created
            // with in onCreate.
            listViewModel.observeDrawerSelection(getViewLifecycleOwner(), StateType.FolderStateType.instance,
                    new SwitchFunction2(1, this));
        }

        DrawerStateSource navigationViewModel = (DrawerStateSource) ((kotlin.Lazy) this.navigationViewModel).getValue();
        if (navigationViewModel != null) {
            navigationViewModel.observeDrawerState(getViewLifecycleOwner(), new ObserverAdapter(3, this));
        }
    }

    @Override
    public final void saveExtraState(Bundle outState) {
        // Stores homeData, possibly null, under the key bindViewModels reads back.
        outState.putParcelable(HANDLED_HOME_DATA, homeData);
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // Base views are set up first, and the listeners below are added on top of them.
        super.setupViews(view, savedInstanceState);
        FolderSelectBinding binding = getBinding();

        View actionButton = binding.actionButton;
        // The action button gets its own insets listener, separate from the one render installs on
        // the filter card.
        ViewUtils.setWindowInsetsListener(actionButton, new ButtonInsetsApplier(binding));

        actionButton.setOnClickListener(new ClickRouter(this, 0));

        // updateTouchRegions measures the filter card and the drafts list inside selsaTiaView, and
        // these are the two views given layout change listeners here.
        binding.filterCard.rootView.addOnLayoutChangeListener(new CollectIdsContinuation(this));

        FlagsContinuation listener = new FlagsContinuation(this);

        binding.selsaTiaView.addOnLayoutChangeListener(listener);
    }

    @Override
    public final void onDestroy() {
        // The cast assumes getLifecycle returns a LifecycleRegistry.
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        // Removes the adapter registered in onCreate before super.onDestroy runs.
        lifecycle.removeObserver(listAdapter);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        ValueAnimator slideAnimator = this.slideAnimator;
        if (slideAnimator != null) {
            // end() jumps the card to its target and fires onAnimationEnd, which nulls the field
            // and calls updateTouchRegions; this happens before super.onDestroyView runs.
            slideAnimator.end();
        }
        // Left null so the next view starts with no animator attached.
        this.slideAnimator = null;
        super.onDestroyView();
    }

    /**
     * Slides the filter card from wherever it currently is to the given translationY over 250 ms,
     * then remeasures touch regions at the final position.
     */
    public final void animateTranslationY(float fullyCollapsedTranslationY) {
        FolderSelectBinding binding = getBinding();
        ValueAnimator animator = this.slideAnimator;
        if (animator != null) {
            // cancel() also fires the old animation's onAnimationEnd, which nulls slideAnimator
            // and remeasures; the new animator is stored only after that, so the old listener
            // cannot clear it.
            animator.cancel();
        }

        View view = binding.filterCard.rootView;
        // Starting from the current translationY avoids a jump when a slide is reversed midway: a
        // card at 120 heading to 0 animates 120 to 0, and a new call with target 300 made at 60
        // runs 60 to 300.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(view, "translationY",
                new float[] {
                    view.getTranslationY(), fullyCollapsedTranslationY
                });
        slideAnimator.setDuration(250L);

        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                MessagesListFolderSelectFragment fragment = MessagesListFolderSelectFragment.this;
                // Clearing first means a later animateTranslationY finds no animator to cancel.
                fragment.slideAnimator = null;

                // Regions are remeasured once the card rests, since its hit rect includes the
                // translation.
                fragment.updateTouchRegions();
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
            }

            @Override
            public final void onAnimationStart(Animator animation) {
            }
        });
        // Started before being stored; with a 250 ms duration the end listener cannot fire before
        // the assignment below.
        slideAnimator.start();

        this.slideAnimator = slideAnimator;
    }

    @Override
    public final void handleEffect(MessagesEvent effect) {
        // The base handles the event first; the branches below cover this screen's events, and any
        // other type stops after the base.
        super.handleEffect(effect);

        if (effect instanceof MessagesEvent.OpenMenu) {
            ShowMenuActions messageViewModel = (ShowMenuActions) ((kotlin.Lazy) this.messageViewModel).getValue();
            if (messageViewModel != null) {
                // The animate flag from the event is passed through unchanged.
                messageViewModel.showMenu(((MessagesEvent.OpenMenu) effect).animate);
            }
        } else if (effect instanceof MessagesEvent.OpenSearch) {
            DrawerViewModel selectionViewModel =
                    (DrawerViewModel) ((kotlin.Lazy) this.selectionViewModel).getValue();
            if (selectionViewModel != null) {
                // Folder id and account id come from the event, in that order.
                selectionViewModel.openFolder(
                        ((MessagesEvent.OpenSearch) effect).folderId,
                        ((MessagesEvent.OpenSearch) effect).accountId
                );
            }
        } else if (effect.equals(MessagesEvent.RequestExit.INSTANCE)) {
            BackActions exitViewModel = (BackActions) ((kotlin.Lazy) this.exitViewModel).getValue();
            if (exitViewModel != null) {
                exitViewModel.onBack();
            }
        } else if (effect instanceof MessagesEvent.FilterOptionChanged) {
            // The new filter option goes to the analytics observer created in onCreate.
            listAdapter.setFilterOption(((MessagesEvent.FilterOptionChanged) effect).filterOption);
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function builds the view model from a SavedStateHandle; SwitchDispatcher is
        // handed this fragment.
        return new SwitchDispatcher(4, this);
    }

    @Override
    public final boolean isFolderChanged(Long folderId) {
        // areEqual compares the boxed Longs by value and treats two nulls as equal. Example:
        // selectedId 7 with folderId 7 returns true and clears selectedId, so a second call with 7
        // returns false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(selectedId, folderId)) {
            selectedId = null;
            return true;
        }

        return false;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModelKey;
    }

    @Override
    public final void dispatchAction(MessageListAction action) {
        // Wraps the generic list action so the presenter receives it as this screen's action type.
        sendAction(new MessagesAction.BaseAction(action));
    }

    @Override
    public final String getResultKey() {
        return "messages_list_folder_select";
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        // Returned through the read-only StateFlow type.
        return touchRegions;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // No AnalyticsScreen is supplied for this screen.
        return null;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public final MessageListView createBinding() {
        // Field initializers call getBinding() when this object is built, so the binding must
        // already exist, and the getters keep returning those same views afterwards.
        return new MessageListView() {
            public final ConstraintLayout headerLayout =
                    getBinding().headerLayout;
            public final ActionBarView actionBar =
                    getBinding().actionBar;
            public final ConstraintLayout rootLayout =
                    getBinding().rootLayout;
            public final AppCompatButton selectAllButton =
                    getBinding().selectAllButton;
            public final AppCompatButton filterButton =
                    getBinding().filterButton;
            public final RecyclerView recyclerView =
                    getBinding().recyclerView;
            public final ScrollView bottomContainer =
                    getBinding().bottomContainer;
            public final AppCompatImageView iconView =
                    getBinding().iconView;
            public final AppCompatTextView titleView =
                    getBinding().titleView;
            public final AppCompatButton composeButton =
                    getBinding().composeButton;
            // The filter container is the card's root view, the same view animateTranslationY
            // slides.
            public final CardView filterContainer =
                    getBinding().filterCard.rootView;
            public final DelayedLoadingView loadingView =
                    getBinding().loadingView;
            public final SelsaTiaView selsaTiaView =
                    getBinding().selsaTiaView;

            @Override
            public final RecyclerView getRecyclerView() {
                return recyclerView;
            }

            @Override
            public final ViewGroup getFilterContainer() {
                return filterContainer;
            }

            @Override
            public final ActionBarView getActionBar() {
                return actionBar;
            }

            @Override
            public final ViewGroup getBottomContainer() {
                return bottomContainer;
            }

            @Override
            public final ConstraintLayout getHeaderLayout() {
                return headerLayout;
            }

            @Override
            public final AppCompatButton getFilterButton() {
                return filterButton;
            }

            @Override
            public final DelayedLoadingView getLoadingView() {
                return loadingView;
            }

            @Override
            public final AppCompatImageView getIconView() {
                return iconView;
            }

            @Override
            public final AppCompatButton getSelectAllButton() {
                return selectAllButton;
            }

            @Override
            public final AppCompatTextView getTitleView() {
                return titleView;
            }

            @Override
            public final SelsaTiaView getSelsaTiaView() {
                return selsaTiaView;
            }

            @Override
            public final AppCompatButton getComposeButton() {
                return composeButton;
            }

            @Override
            public final ConstraintLayout getRootLayout() {
                return rootLayout;
            }
        };
    }

    @Override
    public final FolderSelectBinding createBinding2(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the caller places the returned root.
        View rootView = inflater.inflate(2131558481, container, false);
        // id holds the view id being looked up at each step, so when a lookup fails the error
        // below names that view.
        int id = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361851);
        if (actionBarView != null) {
            id = 2131361994;
            AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361994);
            if (actionButton != null) {
                id = 2131362012;
                View cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362012);
                if (cardView != null) {
                    // The card gets its own CardBinding, which render and updateTouchRegions reach
                    // as filterCard.rootView.
                    CardBinding filterCard = new CardBinding((CardView) cardView);
                    id = 2131362106;
                    // This lookup and two more further down only check that the view exists; none
                    // of the three is kept in the binding.
                    if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362106) != null) {
                        id = 2131362108;
                        AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362108);
                        if (iconView != null) {
                            id = 2131362109;
                            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362109);
                            if (scrollView != null) {
                                id = 2131362110;
                                AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362110);
                                if (titleView != null) {
                                    id = 2131362158;
                                    if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362158) != null) {
                                        id = 2131362159;
                                        ConstraintLayout folderInfoContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362159);
                                        if (folderInfoContainer != null) {
                                            id = 2131362160;
                                            AppCompatTextView folderInfoText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362160);
                                            if (folderInfoText != null) {
                                                id = 2131362193;
                                                if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362193) != null) {
                                                    id = 2131362196;
                                                    AppCompatButton selectAllButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                            2131362196);
                                                    if (selectAllButton != null) {
                                                        id = 2131362199;
                                                        ConstraintLayout rootLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                2131362199);
                                                        if (rootLayout != null) {
                                                            id = 2131362201;
                                                            AppCompatButton filterButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                    2131362201);
                                                            if (filterButton != null) {
                                                                id = 2131362273;
                                                                DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                        2131362273);
                                                                if (loadingView != null) {
                                                                    id = 2131362319;
                                                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                            2131362319);
                                                                    if (recyclerView != null) {
                                                                        id = 2131362354;
                                                                        SelsaTiaView selsaTiaView = (SelsaTiaView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                                2131362354);
                                                                        if (selsaTiaView != null) {
                                                                            id = 2131362542;
                                                                            AppCompatButton composeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                                    2131362542);
                                                                            if (composeButton != null) {
                                                                                // Reached only when every lookup succeeded; the
                                                                                // inflated root itself is cast to ConstraintLayout.
                                                                                return new FolderSelectBinding((ConstraintLayout) rootView, actionBarView,
                                                                                        actionButton, filterCard, iconView, scrollView, titleView,
                                                                                        folderInfoContainer, folderInfoText, selectAllButton, rootLayout,
                                                                                        filterButton, loadingView, recyclerView, selsaTiaView,
                                                                                        composeButton);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here aborts binding creation, so no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The base draws the list first; render then adds this screen's folder info, clear-all button
     * and touch regions.
     */
    @Override
    public final void renderState(MessagesListViewState state) {
        super.renderState(state);
        // render calls super.render before its own steps, so the base render also runs inside this
        // call.
        render(state);
    }

    /**
     * The base handles the wrapped list events first; handleEffect then handles this screen's own
     * events.
     */
    @Override
    public final void handleEvent(MessagesEvent effect) {
        super.handleEvent(effect);
        // handleEffect calls super.handleEffect first, so the base sees the event through both
        // handleEvent and handleEffect.
        handleEffect(effect);
    }
}
