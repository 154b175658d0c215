/*
 * Displays pages of users through a PagingDataAdapter, matching rows by id and rebinding a row
 * when its user changes. Colors are held in the adapter and applied at bind time, so updateColors
 * repaints every row at once. Tapping a row passes its user to the callback given at construction.
 */
package app.userlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.ui.binding.ListItemProfileBinding
import at.intros.api.models.User

/** Rows of a profile list: picture, name and headline; a tap reports the user. */
class UserListAdapter(
    private val onUserClicked: (User) -> Any?,
) : PagingDataAdapter<User, UserListAdapter.UserViewHolder>(UserDiff) {

    /**
     * All four colors start at 0, which as a color int is fully transparent, until updateColors is
     * called.
     */
    private var background = 0
    private var text = 0
    private var cardColor = 0
    private var avatarPlaceholder = 0

    fun updateColors(background: Int, text: Int, cardColor: Int, avatarPlaceholder: Int) {
        this.background = background
        this.text = text
        this.cardColor = cardColor
        this.avatarPlaceholder = avatarPlaceholder
        // The colors affect every row, so all rows are rebound instead of diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(ListItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet; such a row is left as it
        // is until its user arrives.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class UserViewHolder(private val binding: ListItemProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User) = with(binding) {
            root.setBackgroundColor(background)
            contentLayout.setBackgroundColor(cardColor)
            userName.text = user.name
            userName.setTextColor(text)
            userHeadline.text = user.headline
            userHeadline.setTextColor(text)
            // The separator takes the avatar placeholder color, the same value that is passed to
            // the image loader below.
            separator.setBackgroundColor(avatarPlaceholder)
            ImageLoader.INSTANCE.loadImageUrl(userPicture.iconImage, user.pictureUrl, avatarPlaceholder, null, null, null, null)
            // A new listener on each bind captures the current user, so a recycled row never
            // reports the user it showed before; the callback's result is ignored.
            root.setOnClickListener { onUserClicked(user) }
        }
    }

    private object UserDiff : DiffUtil.ItemCallback<User>() {
        /**
         * The same id means the same row; equals then decides whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }
}
