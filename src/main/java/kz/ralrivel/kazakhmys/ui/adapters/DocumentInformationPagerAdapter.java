/*
 * Builds the pages of one document's tabbed screen. Up to four fixed tabs come first (details,
 * attachments, history, chat), then one tab per content holder not flagged showInInfo. Which fixed
 * tabs exist is worked out on each call from the stage's visibility flags, and history is always
 * present. getItem and getTabView both take their positions from those same flags, so pages and
 * tab titles stay in step. Every page fragment gets this adapter as its scroll callback, which
 * forwards to an outer listener, and registers a show callback that setActivePage notifies when
 * the pager changes page.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.VisibilityOfBookmarks;

import java.util.ArrayList;
import java.util.HashMap;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.AttachmentListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.BasePageFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ChatFragment;
import kz.ralrivel.kazakhmys.ui.fragments.ContentTabFragment;
import kz.ralrivel.kazakhmys.ui.fragments.CourseOfPerformanceFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentFragment3;

public class DocumentInformationPagerAdapter extends FragmentPagerAdapter implements IVerticalScrollPageCallback
{

    private final FragmentManager       fragmentManager;
    private final ViewPager             mViewPager;

    /**
     * Show callbacks keyed by page position, filled as getItem creates fragments; a page whose
     * fragment was never created has no entry, and a recreated page replaces its old one.
     */
    private HashMap<Integer, BasePageFragment.IOnShowCallback> showcallbacks;
    private       Context      context;

    private ArrayList<ContentHolder> contentTabList;
    /**
     * Fixed at construction by addContentTabs, so the content-tab part of getCount does not follow
     * later data changes, while the base-tab part is re-evaluated on each call.
     */
    private int     sizeContentTab         = 0;
    /**
     * Offsets item ids by the construction time. A new adapter on the same FragmentManager
     * therefore yields ids that differ from an earlier one's, and FragmentPagerAdapter, which
     * finds existing fragments by a tag built from the id, creates fresh fragments instead of
     * reusing old ones.
     */
    private long    fragmentIdPrefix       = System.currentTimeMillis();
    private String  documentId;
    private final String  registryId;
    private AggregationDocumentData  aggregationDocumentData;
    private final boolean chat_enabled;

    private IVerticalScrollPageCallback verticalScrollPageCallback;

    public DocumentInformationPagerAdapter(FragmentManager fragmentManager, Context context, String documentId, AggregationDocumentData aggregationDocumentData, ViewPager mViewPager, boolean chat_enabled, String registryId)
    {
        // Only the visible page's fragment is resumed; the others are held at STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.documentId = documentId;
        this.registryId = registryId;
        this.aggregationDocumentData = aggregationDocumentData;
        this.mViewPager = mViewPager;
        this.chat_enabled = chat_enabled;
        showcallbacks = new HashMap<>();

        contentTabList = new ArrayList<>();
        // Must come after aggregationDocumentData is assigned, because the tab list is built from
        // its content holders.
        addContentTabs();
    }

    @Override
    public Fragment getItem(int position)
    {
        // Each position helper returns -1 for a hidden tab, and pager positions are never
        // negative, so a hidden tab's branch is never taken; any position that matches none of
        // them falls through to the content-tab branch.
        if (position == getShowDocDetailsPosition())
        {
            // Информация
            DocumentFragment3 fragment = DocumentFragment3.newInstance(this.documentId, registryId);
            fragment.setAggregationDocumentData(aggregationDocumentData);
            fragment.setNumPage(position);
            fragment.setVerticalScrollPageCallback(this);
            showcallbacks.put(position, fragment.getOnShowCallback());

            return fragment;
        }
        else if (position == getShowAttachmentsPosition())
        {
            // Приложения
            AttachmentListFragment fragment = AttachmentListFragment.newInstance(this.documentId, registryId);
            fragment.setAggregationDocumentData(aggregationDocumentData);
            fragment.setNumPage(position);
            fragment.setVerticalScrollPageCallback(this);
            showcallbacks.put(position, fragment.getOnShowCallback());

            return fragment;
        }
        else if (position == getShowHistoryPosition())
        {
            // Ход выполнения
            Bundle args = new Bundle();
            // Unlike the details and attachments pages, the history page gets the document through
            // its arguments Bundle.
            args.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", aggregationDocumentData.getDocument());

            if (!TextUtils.isEmpty(registryId))
            {
                args.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
            }

            CourseOfPerformanceFragment fragment = CourseOfPerformanceFragment.newInstance(args);
            fragment.setNumPage(position);
            fragment.setVerticalScrollPageCallback(this);
            showcallbacks.put(position, fragment.getOnShowCallback());

            return fragment;
        }
        else if (position == getShowChatPosition())
        {
            // Чат
            Bundle args = new Bundle();
            args.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", aggregationDocumentData.getDocument());

            ChatFragment fragment = ChatFragment.newInstance(args, mViewPager);
            fragment.setNumPage(position);
            fragment.setVerticalScrollPageCallback(this);
            showcallbacks.put(position, fragment.getOnShowCallback());

            return fragment;
        }
        else
        {
            // Content pages follow the base tabs: with three base tabs, position 3 reads
            // contentTabList index 0. The holder's links are copied into a new list before they
            // are handed over.
            ContentTabFragment fragment = ContentTabFragment.newInstance(new ArrayList<>(contentTabList.get(position - getCountBaseTabs()).contentHolderLink), aggregationDocumentData, registryId);
            fragment.setNumPage(position);
            fragment.setVerticalScrollPageCallback(this);
            showcallbacks.put(position, fragment.getOnShowCallback());
            return fragment;
        }
    }

    private void addContentTabs()
    {
        contentTabList.clear();

        // Holders flagged showInInfo are left out and get no tab of their own.
        for (ContentHolderShowPlace place : aggregationDocumentData.getContentHolders())
        {
            if (!place.getContentHolder().showInInfo)
            {
                contentTabList.add(place.getContentHolder());
            }
        }

        sizeContentTab = contentTabList.size();
    }

    private int getShowDocDetailsPosition()
    {
        if (isShowDocDetails())
        {
            // When details is shown it is always the first tab, so this evaluates to 0.
            return (isShowDocDetails() ? 1 : 0) - 1;
        }
        return -1;
    }

    public int getShowAttachmentsPosition()
    {
        if (isShowAttachments())
        {
            // Each position counts the shown tabs up to and including its own, minus one; for
            // example, with details hidden and attachments shown it is 0 + 1 - 1 = 0, so
            // attachments takes the first slot.
            return (isShowDocDetails() ? 1 : 0)
                    + (isShowAttachments() ? 1 : 0) - 1;
        }
        return -1;
    }

    private int getShowHistoryPosition()
    {
        if (isShowHistory())
        {
            return (isShowDocDetails() ? 1 : 0)
                    + (isShowAttachments() ? 1 : 0)
                    + (isShowHistory() ? 1 : 0) - 1;
        }
        return -1;
    }

    public int getShowChatPosition()
    {
        if (isShowChat())
        {
            // For example, with details shown and attachments hidden, chat sits at 1 + 0 + 1 + 1 -
            // 1 = 2, and getCountBaseTabs gives 3.
            return (isShowDocDetails() ? 1 : 0)
                    + (isShowAttachments() ? 1 : 0)
                    + (isShowHistory() ? 1 : 0)
                    + (isShowChat() ? 1 : 0) - 1;
        }
        return -1;
    }

    private boolean isShowDocDetails()
    {
        return aggregationDocumentData.getDocument().getStage().getShowDocDetails() == VisibilityOfBookmarks.SHOW;
    }

    private boolean isShowAttachments()
    {
        return aggregationDocumentData.getDocument().getStage().getShowAttachments() == VisibilityOfBookmarks.SHOW;
    }

    private boolean isShowHistory()
    {
        // Ход выполнения
        return true;
    }

    private boolean isShowChat()
    {

        // Chat needs all three conditions: a non-empty chatId on the document, chat enabled for
        // this screen, and the stage's showChat set to SHOW.
        return !TextUtils.isEmpty(aggregationDocumentData.document.chatId)
                && chat_enabled
                && aggregationDocumentData.getDocument().getStage().getShowChat() == VisibilityOfBookmarks.SHOW;
    }

    public int getCountBaseTabs()
    {
        return (isShowDocDetails() ? 1 : 0)
                + (isShowAttachments() ? 1 : 0)
                + (isShowHistory() ? 1 : 0)
                + (isShowChat() ? 1 : 0);
    }

    @Override
    public int getCount()
    {
        return getCountBaseTabs() + sizeContentTab;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are not taken from here; getTabView builds each tab's label view instead.
        return "";
    }

    public View getTabView(int position)
    {
        View tab;
        // Positions below getCountBaseTabs are fixed tabs, titled through the same position
        // helpers getItem uses; the rest are content tabs named after their holder.
        if ((position) < getCountBaseTabs())
        {
            tab = LayoutInflater.from(context).inflate(R.layout.content_tab_document_information, null);
            TextView tv = (TextView) tab.findViewById(R.id.tab_text_TV);

            if (position == getShowDocDetailsPosition())
            {
                // Информация
                tv.setText(context.getString(R.string.doc_info_title).toUpperCase());
            }
            else if (position == getShowAttachmentsPosition())
            {
                // Приложения
                tv.setText(context.getString(R.string.doc_attachments_title).toUpperCase());
            }
            else if (position == getShowHistoryPosition())
            {
                // Ход выполнения
                tv.setText(context.getString(R.string.doc_course_title).toUpperCase());
            }
            else if (position == getShowChatPosition())
            {
                // Чат
                tv.setText(context.getString(R.string.doc_chat_title).toUpperCase());
                // Only the chat tab carries this tag, so code holding the tab views can pick it
                // out with getTag.
                tab.setTag("CHAT_TAB");
            }
        }
        else
        {
            tab = LayoutInflater.from(context).inflate(R.layout.content_tab_document_information, null);
            TextView tv = (TextView) tab.findViewById(R.id.tab_text_TV);

            // Контент
            String tabName = contentTabList.get(position - getCountBaseTabs()).getOName();

            // An empty or null name gives a blank title instead of calling toUpperCase on it.
            if (!TextUtils.isEmpty(tabName))
            {
                tv.setText(tabName.toUpperCase());
            } else
            {
                tv.setText("");
            }
        }

        return tab;
    }

    public void setActivePage(int currentPosition)
    {
        // Loops over a copy of the keys, because entries with a null callback are removed inside
        // the loop, and removing from the live key set while iterating it would throw
        // ConcurrentModificationException.
        for (Integer key : new ArrayList<>(showcallbacks.keySet()))
        {
            BasePageFragment.IOnShowCallback onShowCallback = showcallbacks.get(key);
            if (onShowCallback != null)
            {
                onShowCallback.onPageActivate(currentPosition);
            } else
            {
                showcallbacks.remove(key);
            }
        }
    }

    @Override
    public long getItemId(int position)
    {
        // give an ID different from position when position has been changed
        return fragmentIdPrefix + position;
    }

    public void setVerticalScrollPageCallback(IVerticalScrollPageCallback callback)
    {
        verticalScrollPageCallback = callback;
    }

    @Override
    public void onScrolled(View view, int scrollStatus)
    {
        // Fragments always call this adapter, so an outer callback set after they were created
        // still receives their scroll events; with no outer callback the events are dropped.
        if (verticalScrollPageCallback != null)
        {
            verticalScrollPageCallback.onScrolled(view, scrollStatus);
        }
    }
}
