package app.foldermove;

import app.format2.MailFolderUtils;
import app.mail.folder.Folder;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Turns the loaded folders into the rows of the move screen and takes the loading indicator off.
 * Rows keep the order of the folder list. A row gets a top margin where the folder kind changes,
 * so system folders stand apart from the user's folders. The folder that alone holds every
 * message to move is shown disabled, as moving there changes nothing.
 */
public final class FolderItemsMapper implements Function1 {
    public final MoveMessagesViewModel viewModel;
    public final List<Folder> folderList;
    public final Set<Long> selectedFolders;

    public FolderItemsMapper(MoveMessagesViewModel viewModel, List<Folder> folderList, Set<Long> selectedFolders) {
        this.viewModel = viewModel;
        this.folderList = folderList;
        this.selectedFolders = selectedFolders;
    }

    @Override
    public final Object invoke(Object obj) {
        FolderSelectViewState state = (FolderSelectViewState) obj;
        List<Folder> folders = this.folderList;
        Set<Long> sourceFolders = this.selectedFolders;
        ArrayList<FolderSelectViewState.Element> elements = new ArrayList<>(folders.size());
        Folder previous = null;
        for (Folder folder : folders) {
            long id = folder.id;
            boolean hasTopMargin = previous != null && previous.type != folder.type;
            boolean isEnabled = !(sourceFolders.size() == 1 && sourceFolders.contains(id));
            elements.add(new FolderSelectViewState.Element(id, MailFolderUtils.getFolderIcon(id),
                    MailFolderUtils.getFolderName(id, folders), hasTopMargin, isEnabled));
            previous = folder;
        }
        return FolderSelectViewState.copy(state, elements, false, 0);
    }
}
