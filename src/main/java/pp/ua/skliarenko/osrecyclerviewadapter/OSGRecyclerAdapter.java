/*
 * Shows a list of items in a RecyclerView, with an optional header row at adapter position 0 and,
 * while more pages are expected, a loading footer row after the last item. Subclasses supply item
 * holders, binding and view types through the abstract OS-prefixed methods, which get positions
 * with the header offset already removed. Paging runs in a cycle: startLoading, or a scroll to the
 * final row, calls IOnPaging.onLoading. The caller fetches a page and passes it to endLoading,
 * which appends it and uses the page size to decide whether the footer stays. The need_load and
 * loading flags are read by getItemCount, getItemViewType, the scroll listener and endLoading.
 */
package pp.ua.skliarenko.osrecyclerviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class OSGRecyclerAdapter<T> extends RecyclerView.Adapter {
	/**
	 * These adapter view types are reserved, so a subclass whose getOSItemViewType returns 111 or
	 * 112 would have its rows built as footer or header.
	 */
	private final static int HEADER_LAYOUT 	= 112;
	private final static int ITEM_LAYOUT 	= 0;
	private final static int FOOTER_LAYOUT 	= 111;

	public interface ExternalBindHeader<T>{
		public void onHeaderBind(T holder);
	}

	public interface ExternalCreateHeader{
		public RecyclerView.ViewHolder onHeaderCreate(ViewGroup parent);
	}

	protected ArrayList<T> items;
	/**
	 * True while another page is expected; it adds the footer row to the count and lets scrolling
	 * request a page.
	 */
	private boolean need_load;
	private IOnPaging onPaging;
	private int pageItemsCount=5;	//default load page items count

	private int animationItemRes = 0;
	private int lastPosition;

	/**
	 * Set when a page request goes out and cleared only by endLoading, so repeated scroll events
	 * do not request the same page twice.
	 */
	private boolean loading;
	private boolean loadStarted;

	private int loadingLayout;

	private Context context;
	private boolean haveHeader;
	private ExternalBindHeader     externalBindHeader;
	private ExternalCreateHeader   externalCreateHeader;
	private RecyclerView recyclerView;

	public Context getContext(){
		return context;
	}

	public void haveHeader(boolean have){
		haveHeader = have;
	}

	public boolean isHaveHeader(){
		return haveHeader;
	}

	public boolean isLoadStarted() {
		return loadStarted;
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	/**
	 * Reads the layout manager present at call time: the span lookup is installed only if a
	 * GridLayoutManager is already set. Only this method attaches the scroll listener, so an
	 * adapter built with the Context constructor never pages on scroll.
	 */
	public void setRecyclerView(RecyclerView rv) {
		this.recyclerView = rv;
		context = rv.getContext();
		if (rv.getLayoutManager() instanceof GridLayoutManager) {
			((GridLayoutManager) rv.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// The header spans every grid column; items and the footer take one span each.
					switch (getItemViewType(position)) {
						case HEADER_LAYOUT:
							return ((GridLayoutManager)recyclerView.getLayoutManager()).getSpanCount();
						default:
							return 1;
					}
				}
			});
		}
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// This count comes from the layout manager and includes the header and footer
				// rows, so the trigger fires when the footer becomes the last visible row.
				int itemCount       = ((LinearLayoutManager)recyclerView.getLayoutManager()).getItemCount();
				int lastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
				onScroll(lastVisibleItem, itemCount);
			}
		});
	}

	public void setExternalBindHeader(ExternalBindHeader externalBindHeader) {
		this.externalBindHeader = externalBindHeader;
	}

	public void setExternalCreateHeader(ExternalCreateHeader externalCreateHeader) {
		this.externalCreateHeader = externalCreateHeader;
	}

	private void onScroll(int lastVisibleItem, int itemCount){
		// Example: with a header, 10 items and the footer shown, itemCount is 12. Once position 11
		// is the last visible one and no load is pending, onLoading(10, pageItemsCount) is called.
		if (!loading && need_load && (lastVisibleItem+1)==itemCount){
			loading = true;
			if (onPaging!=null){
				onPaging.onLoading(getOSItemCount(), pageItemsCount);
			}
		}
	}

	public OSGRecyclerAdapter(RecyclerView rv){
		setRecyclerView(rv);
		items = new ArrayList<>();
	}

	public OSGRecyclerAdapter(Context context){
		this.context = context;
		items = new ArrayList<>();
	}

	@Override
	public int getItemViewType(int position){
		int pos = haveHeader? 1 : 0;
		if (haveHeader && position == 0){
			return HEADER_LAYOUT;
		}else if (need_load && (position-pos)==getOSItemCount()){
			return FOOTER_LAYOUT;
		}else {
			return getOSItemViewType(position - (haveHeader? 1 : 0));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		if (viewType == HEADER_LAYOUT){
			if (externalCreateHeader!=null)
				return externalCreateHeader.onHeaderCreate(parent);
			else
				return onOSCreateHeaderViewHolder(parent);
		}else if (viewType == FOOTER_LAYOUT){
			// The footer inflates the resource given to setLoadingLayout, so that must be set
			// before the footer is first created.
			View v = LayoutInflater.from(parent.getContext()).inflate(loadingLayout, parent, false);
			return new LoadingHolder<T>(v);
		}
		else{
			return onOSCreateViewHolder(parent, viewType);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
		if (holder instanceof LoadingHolder){
			//do nothing
		}else{
			int pos = haveHeader ? 1 : 0;
			if (haveHeader && position == 0){
				if (externalBindHeader!=null)
					externalBindHeader.onHeaderBind(holder);
				else
					onOSBindHeaderViewHolder(holder);
			}else{
				onOSBindViewHolder(holder, position-pos, getOSItem(position-pos));
				if (animationItemRes != 0){
					// The animation index is item-based and excludes the header.
					setAnimation(holder.itemView, position-(haveHeader ? 1 : 0));
				}
			}
		}
	}

	@Override
	public int getItemCount(){
		// Example: a header, 8 items and need_load true give 10 rows: the header at 0, items at
		// 1..8 and the footer at 9.
		return getOSItemCount() + (need_load ? 1 : 0) + (haveHeader ? 1 : 0);
	}

	/**
	 * When the footer is tapped, it reports the current item count through loadMoreClick and
	 * leaves the loading flag unchanged.
	 */
	public class LoadingHolder<T> extends RecyclerView.ViewHolder {

		public LoadingHolder(View v) {
			super(v);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onPaging!=null){
						onPaging.loadMoreClick(getOSItemCount(), pageItemsCount);
					}
				}
			});
		}
	}

	public T getOSItem(int position){
		return items.get(position);
	}

	public int getOSObjectPosition(T object){
		return items.indexOf(object);
	}

	public int getOSItemCount(){
		return items.size();
	}

	public abstract RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType);
	public abstract void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, T object);
	public abstract RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent);
	public abstract void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder);
	public abstract int getOSItemViewType(int position);

	public int getPageItemsCount() {
		return pageItemsCount;
	}

	public void setPageItemsCount(int pageItemsCount) {
		this.pageItemsCount = pageItemsCount;
	}

	public void setLoadingLayout(int loadingLayout) {
		this.loadingLayout = loadingLayout;
	}

	public void setAnimationItemRes(int animationItemRes) {
		this.animationItemRes = animationItemRes;
	}

	public void startLoading(){
		this.loadStarted = true;
		this.need_load = true;
		// The flags are set before the callback, so a scroll event during onLoading cannot start a
		// second request; no adapter change is notified here.
		this.loading = true;
		if (onPaging!=null){
			onPaging.onLoading(getOSItemCount(), pageItemsCount);
		}
	}

	public void endLoading(ArrayList<T> objects){
		endLoading(objects, false);
	}

	public void endLoading(ArrayList<T> objects, boolean refresh){
		// The footer is shown while need_load is true; a page that ends paging removes it.
		boolean footerShown = need_load;
		if (objects!=null && objects.size()>0){
			int start = items.size()+(haveHeader ? 1 : 0);
			items.addAll(objects);
			// A full page keeps paging on and a short page ends it. Example: with pageItemsCount
			// 5, a page of 5 objects keeps the footer, while 3 objects clear need_load and the
			// footer is removed below.
			need_load = objects.size() == pageItemsCount;
			loading = false;
			if (refresh){
				// Only the new range is notified. start counts the header, so with a header and 10
				// old items the 5 new rows start at 11.
				notifyItemRangeInserted(start, objects.size());
			}else{
				notifyDataSetChanged();
			}
			// After need_load is cleared, getItemCount() is the footer's position.
			if (footerShown && !need_load) notifyItemRemoved(getItemCount());
		}else{
			// An empty or null page always ends paging.
			need_load = false;
			loading = false;
			if (footerShown) notifyItemRemoved(getItemCount());
		}
	}

	public void clearItems(){
		clearItems(true);
	}

	public void clearItems(boolean refresh){
		// Only the items are emptied; the paging flags and lastPosition keep their values.
		items.clear();
		if (refresh)
			notifyDataSetChanged();
	}

	/**
	 * Returns the live list, not a copy, so changes made through it send no notification.
	 */
	public ArrayList<T> getOSItems(){
		return items;
	}

	public boolean removeOSItem(int position){
		if (position<items.size()){
			items.remove(position);
			// position is item-based; the header offset is added to get the adapter position.
			notifyItemRemoved(position + (haveHeader ? 1 : 0));
			return true;
		}
		return false;
	}

	public boolean removeOSItem(T object){
		// indexOf matches by equals, so only the first equal item is removed.
		int pos = items.indexOf(object);
		if (pos>=0)
			return removeOSItem(pos);
		else
			return false;
	}

	public interface IOnPaging{
		/**
		 * currentCount is the number of items held so far, with header and footer excluded.
		 */
		void onLoading(int currentCount, int pageItemsCount);
		void loadMoreClick(int currentCount, int pageItemsCount);
	}

	public void setOnPaging (IOnPaging onPaging){
		this.onPaging = onPaging;
	}

	private void setAnimation(View viewToAnimate, int position){
		// lastPosition only grows, so a view animates only when its item index is past every one
		// animated before; scrolling back up shows no animation.
		if (position > lastPosition){
            Animation animation = AnimationUtils.loadAnimation(context, animationItemRes);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
	}

}
