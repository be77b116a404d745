/*
 * Shows a titled preview of up to two users or groups, with an optional add-user row and a
 * show-all button. setData stores the title, list and limit, then updateViews binds the first two
 * entries into fixed slots through updateDataUserView and hides any slot with no entry. The
 * show-all button appears only when the list is longer than the limit. All clicks go to the single
 * OnChildClicklistener. The layout is inflated once, and every later updateViews reuses it.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Кастомный вью предпросмотра исполнителей
 */

public class RUserPreviewView extends ErrorStateLinearLayout {

    /**
     * Held by reference; click handlers read entries from it at click time.
     */
    private ArrayList<UserOrGroup> usersList;
    private View view;
    /**
     * Only decides whether show-all appears; the number of visible slots is fixed at two whatever
     * this value is.
     */
    private int showedItems;
    private String titleText;
    private boolean isShowAddUser = false;
    /**
     * Receives add-user, profile and show-all clicks; set it before those rows can be tapped,
     * since the add-user and profile handlers call it directly.
     */
    private OnChildClicklistener onClickShowAll;

    public void setOnChildClicklistener(OnChildClicklistener onClickShowAll){
        this.onClickShowAll = onClickShowAll;
    }

    public RUserPreviewView(Context context) {
        this(context, Utils.getAttributeSet(context));
    }

    public RUserPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The null check lets init run again without inflating a second copy; inflating with
        // attachToRoot true returns this view, so later lookups search its own children.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.view_users_preview_list, this, true);
        }
    }

    /**
     * Проверяем видимость добавления пользователей
     * Биндим данные
     */
    public int updateViews() {
        LinearLayout addUserContainerLL = view.findViewById(R.id.add_user_container_LL);

        if(isShowAddUser){
            addUserContainerLL.setVisibility(VISIBLE);
            // A new click listener is set each time the row is shown, replacing the previous one.
            addUserContainerLL.setOnClickListener(v -> onClickShowAll.addUserClick());
        }else addUserContainerLL.setVisibility(GONE);

        /**
         * Отображение заголовка
         */
        TextView title = view.findViewById(R.id.title);
        // A null or empty title shows as blank text.
        title.setText(!TextUtils.isEmpty(titleText) ? titleText : "");

        /**
         * Отображение исполнителя 1
         */
        View user1ContainerLL = view.findViewById(R.id.user_1_container_LL);
        // Slot 1 needs at least one entry and slot 2 at least two; a null or empty list hides
        // both.
        if (usersList != null && usersList.size() > 0) {
            TextView userName1TV = view.findViewById(R.id.user_name_1_TV);
            TextView userPosition1TV = view.findViewById(R.id.user_position_1_TV);
            CircleImageView userAvatar1CIV = view.findViewById(R.id.user_avatar_1_CIV);
            ImageView ivFixed1Pin = view.findViewById(R.id.ivFixed1Pin);
            updateDataUserView(usersList.get(0), userAvatar1CIV, userName1TV, userPosition1TV,ivFixed1Pin);
            user1ContainerLL.setVisibility(VISIBLE);
            // The lambda calls get(0) when clicked, so it opens whatever is first in the stored
            // list at that moment.
            user1ContainerLL.setOnClickListener(v -> onClickShowAll.openProfile(usersList.get(0)));
        } else {
            user1ContainerLL.setVisibility(GONE);
        }
        /**
         * Отображение исполнителя 2
         */
        View user2ContainerLL = view.findViewById(R.id.user_2_container_LL);
        if (usersList != null && usersList.size() > 1) {
            TextView userName2TV = view.findViewById(R.id.user_name_2_TV);
            TextView userPosition2TV = view.findViewById(R.id.user_position_2_TV);
            CircleImageView userAvatar2CIV = view.findViewById(R.id.user_avatar_2_CIV);
            ImageView ivFixed2Pin = view.findViewById(R.id.ivFixed2Pin);
            updateDataUserView(usersList.get(1), userAvatar2CIV, userName2TV, userPosition2TV,ivFixed2Pin);
            user2ContainerLL.setVisibility(VISIBLE);
            user2ContainerLL.setOnClickListener(v -> onClickShowAll.openProfile(usersList.get(1)));
        } else {
            user2ContainerLL.setVisibility(GONE);
        }

        TextView showAll = view.findViewById(R.id.show_all_BTN);
        showAll.setOnClickListener(v -> {
            if (onClickShowAll != null) onClickShowAll.onShowAllClick(usersList);
        });

        /**
         * Отображение кнопки показать всех
         * Включаем кнопку, если количество исполнителей превышает значение отображаемых
         */
        if (isActiveButtonShowAll()) {
            showAll.setVisibility(VISIBLE);
        } else {
            showAll.setVisibility(GONE);
        }

        invalidate();
        // getHeight gives the height from the last layout pass, so it does not yet reflect the
        // visibility changes made above, and it is 0 before the first layout.
        return view.getHeight();
    }

    /**
     * Биндит данные для пользователя или группы пользователей
     *
     * @param userOrGroup
     * @param userAvatarCIV
     * @param userNameTV
     * @param userPositionTV
     */
    private void updateDataUserView(UserOrGroup userOrGroup,
                                    CircleImageView userAvatarCIV,
                                    TextView userNameTV,
                                    TextView userPositionTV,
                                    ImageView ivFixedPin
    ) {
        // With a URL, the avatar loads through Picasso from the address built by
        // ServerConfig.genAvatarUrl, and the type's default icon shows until it arrives.
        if (!TextUtils.isEmpty(userOrGroup.getAvatarUrl())) {
            Picasso.with(userAvatarCIV.getContext())
                    .load(new ServerConfig(getContext()).genAvatarUrl(userOrGroup.getAvatarUrl()))
                    .placeholder((userOrGroup.getType() == UserOrGroupType.USER) ?
                            R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                    .into(userAvatarCIV);
        }else {
            // Cancelling first stops an earlier load into the same image view from finishing later
            // and replacing the default icon.
            Picasso.with(userAvatarCIV.getContext()).cancelRequest(userAvatarCIV);
            userAvatarCIV.setImageResource((userOrGroup.getType() == UserOrGroupType.USER) ?
                    R.drawable.ic_user_defoult : R.drawable.ic_defoult_group);
        }

        // Any type other than USER is shown as a group, with name and description instead of full
        // name and position; the second line is hidden when its text is empty.
        if(userOrGroup.getType() == UserOrGroupType.USER){
            userNameTV.setText(Utils.getFIOUserOrGroup(userOrGroup));
            if(!TextUtils.isEmpty(userOrGroup.getPosition())){
                userPositionTV.setText(userOrGroup.getPosition());
                userPositionTV.setVisibility(VISIBLE);
            }else {
                userPositionTV.setVisibility(GONE);
            }
        }else {
            userNameTV.setText(userOrGroup.getNameGroup());
            if(!TextUtils.isEmpty(userOrGroup.getDescriptionGroup())){
                userPositionTV.setText(userOrGroup.getDescriptionGroup());
                userPositionTV.setVisibility(VISIBLE);
            }else {
                userPositionTV.setVisibility(GONE);
            }
        }

        // The pin follows isFixedExec and is hidden explicitly, so a rebound slot does not keep an
        // earlier pin.
        if(userOrGroup.isFixedExec()){
            ivFixedPin.setVisibility(VISIBLE);
        } else {
            ivFixedPin.setVisibility(GONE);
        }
    }


    /**
     * Метод для маппинга данных
     *
     * @param title       - заголовок
     * @param users       - исполнители
     * @param showedItems - максимальное количество отображаемых исполнителей
     * @return int возвращается размер вью
     */
    public int setData(String title,
                       ArrayList<UserOrGroup> users,
                       int showedItems) {

        // An empty or null title leaves the previous title in place; setTitleText can still
        // replace it.
        if (!TextUtils.isEmpty(title)) titleText = title;
        usersList = users;
        this.showedItems = showedItems;
        return updateViews();
    }

    public void setTitleText(String title){
        this.titleText = title;
    }

    public void setIsShowAddUsers(boolean isShow){
        this.isShowAddUser = isShow;
    }

    public boolean isShowAddUser(){
        return isShowAddUser;
    }

    public String getTitleText(){
        return titleText;
    }

    private boolean isActiveButtonShowAll(){
        // Strictly greater: the button appears only when some entries lie beyond the limit.
        return usersList != null && usersList.size() > showedItems;
    }

    /**
     * Интрефейс для обработки событий вью
     */
    public interface OnChildClicklistener{
        void onShowAllClick(ArrayList<UserOrGroup> list);
        void openProfile(UserOrGroup user);
        void addUserClick();
    }
}
