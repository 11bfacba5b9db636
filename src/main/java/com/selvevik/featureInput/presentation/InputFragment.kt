/*
 * Drives a chat message input screen. It injects its view model into a Toothpick sub-scope under a
 * parent scope named in the arguments, sends each user event (typing, send, attach, emoji, back,
 * closing edit or reply) to the view model as an InputAction, and redraws views from two observed
 * streams: VmState for message modes (edit, reply, camera) and InputState for keyboard, mentions,
 * drafts, uploads and link preview. A camera capture runs in three steps: VmState.Camera starts
 * it, cameraImagePath remembers the target file across recreation, and onActivityResult forwards
 * that path. Draft text is restored from saved state in initViews and saved or deleted in onStop.
 */
package com.selvevik.featureInput.presentation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureInput.InputModule
import com.selvevik.featureInput.R
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.presentation.emoji.EmojiFragment
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtil
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.showKeyboard
import java.io.File
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_input.*
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class InputFragment : BaseMvvmFragment() {

    override val resIdLayout: Int = R.layout.fragment_input

    /**
     * Set in initViews only when the device reports any camera and some app handles
     * ACTION_IMAGE_CAPTURE. It is passed on to ShowAttachments.
     */
    private var hasCamera = false
    /**
     * Absolute path of the temp file for the pending capture, empty until the first one. It is
     * saved in onSaveInstanceState so the path survives recreation while the camera app is on top.
     */
    private var cameraImagePath = ""
    private var items: List<SelectableItem> = listOf()
    /**
     * Read from arguments on each access. It is null only when arguments are missing, and
     * Bundle.getLong gives 0 for an absent key.
     */
    private val chatId get() = arguments?.getLong(KEY_CHAT_ID)
    private val uniqCounterId get() = arguments?.getLong(KEY_UNIQ_COUNTER_ID)

    private val viewModel by inject<InputViewModel>()
    private val fileCreator by inject<FileCreator>()
    val imagesDisplayerDelegates = ImagesDisplayerDelegates()
    /**
     * Both delegates remove an item through the view model by internalId. The list shown here
     * changes only when a new UploadableItems state arrives.
     */
    private val mediaUploaderAdapter =
        BaseAdapter<DisplayableItem>(
            DefaultDiffUtil(),
            mediaDelegate { viewModel.forward(InputAction.RemoveUploadableItem(it.internalId)) },
            fileDelegate { viewModel.forward(InputAction.RemoveUploadableItem(it.internalId)) }
        )

    companion object {
        // Packs every argument this fragment reads later. isMediaInputField switches inputView to
        // its media layout and makes each send also forward ShowChatInfo.
        fun newInstance(
            parentScope: String,
            chatId: Long,
            uniqCounterId: Long,
            isMediaInputField: Boolean = false
        ): InputFragment {
            return InputFragment().apply {
                arguments = Bundle().apply {
                    putString(PARENT_SCOPE, parentScope)
                    putBoolean(KEY_MEDIA_INPUT_FIELD, isMediaInputField)
                    putLong(KEY_CHAT_ID, chatId)
                    putLong(KEY_UNIQ_COUNTER_ID, uniqCounterId)
                }
            }
        }

        private const val DRAFT_MESSAGE = "draft_message"
        private const val PARENT_SCOPE = "parent scope"
        private const val KEY_MEDIA_INPUT_FIELD = "key_media_input_field"
        private const val KEY_UNIQ_COUNTER_ID = "uniq_counter_id"
        private const val KEY_CHAT_ID = "chat_id"
        // Request code that onActivityResult checks before reading cameraImagePath.
        private const val KEY_CAMERA_IMAGE = 1000
        private const val KEY_CAMERA_IMAGE_PATH = "camera_image_path"
    }

    /**
     * Opens the parent scope, then the child "input_view_model_scope" with InputModule (counter id
     * and chat id) and FileHelperModule, and injects this fragment. If PARENT_SCOPE is absent,
     * nothing is injected. Inside the block arguments is non-null, so the !! calls there cannot
     * throw, and a missing id becomes 0.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        arguments?.getString(PARENT_SCOPE)?.let {
            KTP.openScopes(it)
                .openSubScope(
                    "input_view_model_scope",
                    InputFragmentSpecialInlinedInjectViewModelClosure(
                        this,
                        *arrayOf<Module>(
                            InputModule(uniqCounterId!!, chatId!!),
                            FileHelperModule(requireContext())
                        )
                    )
                )
                .inject(this)
        }
        // Asks for any uploadable items already held for this chat, which come back as an
        // UploadableItems state.
        chatId?.let { viewModel.forward(InputAction.LoadUploadableItems(it)) }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeMessageState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.ExtraState -> {
                    // Replaces the text and clears both the edit and reply panels, so neither
                    // stays on screen.
                    inputView.setText(state.text)
                    inputView.showDivider()
                    editView.bindUi(null)
                    replyView.bindUi(null)
                }
                is VmState.EditState -> {
                    inputView.showKeyboard()
                    inputView.setText(state.edit.text)
                    editView.bindUi(state.edit)
                    // The edit panel stays hidden while a link preview is shown, the same rule
                    // AttachedLink applies.
                    editView.isVisible = !linkPreviewView.isVisible
                    replyView.bindUi(null)
                    inputView.hideDivider()
                    // The edit text is set again as a spannable so the ranges of the edited
                    // message's mentions get their colors.
                    inputView.setSpannableText(SpannableStringBuilder(state.edit.text).apply {
                        setSpanColor(this, state.edit.mentions)
                    })
                }
                is VmState.ReplyState -> {
                    inputView.showKeyboard()
                    inputView.hideDivider()
                    editView.bindUi(null)
                    replyView.bindUi(state.reply)
                }
                is VmState.Camera -> {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Starts only if some activity resolves the intent. Otherwise this state has
                    // no effect.
                    if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                        val file = fileCreator.createTempFile("pic_" + UUID.randomUUID() + ".jpg")
                        // Recorded before launching, because onActivityResult reads this field to
                        // find the file.
                        cameraImagePath = file.absolutePath
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val capturedImageUri = FileProvider.getUriForFile(
                                requireContext(),
                                getString(R.string.file_provider_authority),
                                file
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                        } else {
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                        }
                        startActivityForResult(takePictureIntent, KEY_CAMERA_IMAGE)
                    }
                }
                is VmState.HideKeyboard -> {
                    inputView.hideKeyboard()
                }
            }
        }

        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is InputState.Initial -> {
                    inputView.hideKeyboard()
                    inputView.showBtnSmiles()
                    updateEmojiPanel(state.height, false)
                }
                is InputState.KeyboardShown -> {
                    inputView.showBtnSmiles()
                    inputView.showKeyboard()
                    updateEmojiPanel(state.height, true)
                }
                is InputState.Smiles -> {
                    inputView.hideKeyboard()
                    inputView.showBtnKeyboard()
                    // Moves focus to the root view, which holds the back key listener set in
                    // initViews.
                    view?.requestFocus()
                    updateEmojiPanel(state.height, true)
                }
                is InputState.DeleteMention -> {
                    inputView.setSpannableText(SpannableStringBuilder(inputView.text).apply {
                        setSpanColor(this, state.mentions)
                    })
                }
                is InputState.UpdateMention -> {
                    // Replaces every case-sensitive occurrence of the old mention text, then
                    // recolors using the offsets in state.mentions. For example, "hi @al" with
                    // "@al" → "@alice " becomes "hi @alice ".
                    val newText = inputView.text.replace(state.oldMention, state.newMention, false)
                    inputView.setSpannableText(SpannableStringBuilder(newText).apply {
                        setSpanColor(this, state.mentions)
                    })
                }
                is InputState.Draft -> {
                    // Sets plain text first, then rebuilds it from inputView.text with colored
                    // mention spans.
                    inputView.setText(state.message)
                    inputView.setSpannableText(SpannableStringBuilder(inputView.text).apply {
                        setSpanColor(this, state.mentions)
                    })
                }
                is InputState.UploadableItems -> {
                    // With any upload pending, sending is enabled even if the text is empty. With
                    // none, the send button again follows the typed text.
                    mediaUploaderView.isVisible = state.items.isNotEmpty()
                    mediaUploaderAdapter.setItems(state.items)
                    if (state.items.isEmpty()) {
                        inputView.enableSendingDependOnInput()
                    } else {
                        inputView.enableSending()
                    }
                }
                is InputState.AttachedLink -> {
                    // Treats a null, empty or whitespace-only URL as no link. bindUi still
                    // receives the raw value.
                    val hasUrl = !(state.url == null || state.url.isBlank())
                    // The link preview replaces the edit panel while a link is attached
                    if (hasUrl) {
                        editView.isVisible = false
                    } else {
                        editView.showIfNeed()
                    }
                    linkPreviewView.isVisible = hasUrl
                    // Computed after the edit and preview visibilities change, so the divider
                    // reflects the new layout.
                    inputView.setDividerVisible(isNeedDividerVisible())
                    linkPreviewView.bindUi(state.url)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture with this request code is forwarded. A cancelled capture sends
        // nothing.
        if (requestCode == KEY_CAMERA_IMAGE && resultCode == Activity.RESULT_OK) {
            chatId?.let {
                viewModel.forward(
                    InputAction.AddImageFromCamera(
                        it, File(cameraImagePath).path
                    )
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CAMERA_IMAGE_PATH, cameraImagePath)
        // The synthetic view reference may be null once the view is gone, so the draft is saved
        // only when the field exists.
        inputView?.let {
            it.text?.let {
                outState.putString(DRAFT_MESSAGE, it)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val isMediaInputField = arguments?.getBoolean(KEY_MEDIA_INPUT_FIELD) ?: false
        if (isMediaInputField) {
            inputView.setUpForMediaInput()
        }
        mediaUploaderView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mediaUploaderView.adapter = mediaUploaderAdapter
        replyView.imagesDisplayerDelegates = imagesDisplayerDelegates
        linkPreviewView.onRemovePreviewClickListener = { viewModel.forward(InputAction.RemoveLinkPreview(it, inputView.text)) }
        // Restores draft text and the pending camera path. The default keeps the current path when
        // the key is missing.
        savedInstanceState?.let {
            inputView.setText(it.getString(DRAFT_MESSAGE, ""))
            cameraImagePath = it.getString(KEY_CAMERA_IMAGE_PATH, cameraImagePath)
        }
        replaceChildFragment(R.id.innerOptionContainer, EmojiFragment.newInstance())
        // A press in the field while the emoji container is not visible reports a null keyboard
        // height. Returning false lets the field handle the touch as usual.
        inputView.setOnTouchListenerInput { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (innerOptionContainer.visibility != View.VISIBLE) {
                    viewModel.forward(InputAction.KeyboardHeightChange(null))
                }
            }
            false
        }
        inputView.setClick {
            viewModel.forward(InputAction.ShowEmoji)
        }
        inputView.setSendClick {
            viewModel.forward(InputAction.SendMessage(it))
            if (isMediaInputField) {
                viewModel.forward(InputAction.ShowChatInfo)
            }
        }
        editView.setOnCloseClickListener = {
            viewModel.forward(InputAction.EditCancel)
        }
        replyView.setOnCloseClickListener = {
            viewModel.forward(InputAction.ReplyCancel(inputView.text))
        }
        // Ignored without a chat id. The view model gets a copy of the option list, the camera
        // flag and the parent scope name, with "" when that name is absent.
        inputView.setAttachmentClick {
            chatId?.let {
                inputView.hideKeyboard()
                viewModel.forward(
                    InputAction.ShowAttachments(
                        hasCamera,
                        items.toMutableList(),
                        permRequest,
                        arguments?.getString(PARENT_SCOPE) ?: "",
                        it
                    )
                )
            }
        }
        // On each text change, the parser gets the text and cursor position first, then a typing
        // event is sent.
        inputView.setAfterTextChangedListener {
            Timber.d("Input: cursor position = ${inputView.selectionPosition}")
            viewModel.forward(InputAction.MessageParser(it.toString(), inputView.selectionPosition))
            viewModel.forward(InputAction.SendTyping(it.toString()))
        }
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // Only the key-up of Back is consumed, and only when the view model's
                    // isBackAvailable returns true. The key-down and other keys pass through.
                    return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        viewModel.isBackAvailable()
                    } else false
                }
            })
        }
        hasCamera =
            context?.packageManager?.let {
                it.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) &&
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(it) != null
            } ?: false
        // The string keys identify the chosen option. The third label is a literal string rather
        // than a resource.
        items = listOf(
            SelectableItem(
                "key_camera",
                R.drawable.ic_photo_line,
                StringResources.create(R.string.mobile_authorization_take_a_photo)
            ),
            SelectableItem(
                "key_gallery",
                R.drawable.ic_imgs,
                StringResources.create(R.string.mobile_authorization_choose_from_gallery)
            ),
            SelectableItem(
                "key_attach_files",
                R.drawable.ic_document_stroke,
                StringResources.create("Attach file")
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard so it does not stay open after the input view is torn down.
        inputView.hideKeyboard()
    }

    /**
     * Only logs the reported height.
     */
    private fun updateEmojiPanel(height: Int, visibility: Boolean) {
        Timber.d("Keyboard $height ")
    }

    /**
     * Colors each entity over [start, start + length): mentions, channels and all other kinds each
     * get their own color. For example, start 3 and length 5 colors characters 3 to 7. Every range
     * must fit inside the text, or setSpan throws, and the fragment must be attached for
     * context!!.
     */
    private fun setSpanColor(spannable: Spannable, entities: List<Entity>) {
        entities.forEach {
            val color = when (it) {
                is Entity.Mention -> R.color.darkColorsPrimaryDefault
                is Entity.Channel -> R.color.darkAvatarka1
                else -> R.color.darkMiscWhite
            }
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, color)),
                it.start, it.start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The divider shows only when none of the reply, edit or link preview panels is visible.
     */
    private fun isNeedDividerVisible(): Boolean {
        return !replyView.isVisible && !editView.isVisible && !linkPreviewView.isVisible
    }

    override fun onStop() {
        super.onStop()
        // Text that is blank after trimming deletes the draft. Otherwise the untrimmed text is
        // saved. Either way the keyboard height is then reported as 0.
        if (inputView.text.trim().isEmpty()) {
            viewModel.forward(InputAction.DeleteDraft)
        } else {
            viewModel.forward(InputAction.SaveDraft(inputView.text))
        }
        viewModel.forward(InputAction.KeyboardHeightChange(0))
    }
}
