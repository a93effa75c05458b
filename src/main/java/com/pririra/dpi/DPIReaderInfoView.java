/*
 * Shows the data read from a card in a dialog of tabs holding read-only text fields, a photo and
 * finger checkboxes. Construction builds the widgets, loads timer delays and animation icons from
 * the application resource map, binds the two buttons to @Action methods and opens the configured
 * card terminal. A card already in the reader is read at once, and a listener is registered to
 * handle later card events. Reading runs as a framework Task on the application's task service,
 * with a property-change listener on the task monitor following its progress. The listener and
 * task classes are handed this dialog, and the static accessors at the end give them its timers,
 * icons, status widgets and the clear and fill steps. Closing releases the reader helper, removes
 * the progress listener and disposes the window.
 */
package com.pririra.dpi;

import com.pririra.CardReaderHelper;
import com.pririra.commons.gui.AppHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ApplicationContext;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.Task;
import org.jdesktop.application.TaskMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog whose many widget fields are created in initComponents and must exist before any other
 * setup step touches them. After construction its fields are only written by clearFields and
 * showCardInfo, reached through the static resetFields and displayCardInfo accessors.
 */
public class DPIReaderInfoView extends JDialog {
    /**
     * Assigned in the static initializer right after the string table is built, so it is ready
     * before any constructor or accessor can run.
     */
    static final Logger log;
    /**
     * Created in connectReader; stays null if the CardReaderHelper constructor throws, which is
     * why closeDPIInfoBox checks it before closing.
     */
    private CardReaderHelper helper;
    /**
     * Reassigned to Application.getInstance() by the constructor, setActions and initTimers; each
     * call asks the same framework singleton.
     */
    private Application application;
    /**
     * The ten finger checkboxes are only ever selected by showCardInfo and only ever deselected by
     * clearFields; they are disabled, so the user cannot change them.
     */
    private JCheckBox thumbRightCheckBox;
    private JCheckBox littleLeftCheckBox;
    private JCheckBox centreLeftCheckBox;
    private JCheckBox centreRightCheckBox;
    private JCheckBox thumbLeftCheckBox;
    /**
     * The three flag checkboxes are selected when the matching flag text of a result is not blank
     * after trimming.
     */
    private JCheckBox firstFlagCheckBox;
    private JCheckBox ringLeftCheckBox;
    private JCheckBox indexRightCheckBox;
    private JCheckBox ringRightCheckBox;
    private JCheckBox indexLeftCheckBox;
    private JCheckBox littleRightCheckBox;
    private JCheckBox thirdFlagCheckBox;
    private JCheckBox secondFlagCheckBox;
    private JButton closeButton;
    private JPanel firstFingerGroupPanel;
    private JPanel secondFingerGroupPanel;
    private JLabel bottomLeftLabel;
    private JLabel bottomCenterLabel;
    private JLabel bottomRightLabel;
    private JLabel topLeftLabel;
    private JLabel firstInfoRightLabel;
    private JLabel firstInfoCenterLabel;
    private JLabel firstInfoLeftLabel;
    private JLabel extraBottomRightLabel;
    private JLabel extraBoxLabel;
    private JLabel secondarySecondLabel;
    private JLabel topCenterLabel;
    private JLabel topRightLabel;
    private JLabel thirdInfoFirstLabel;
    private JLabel thirdInfoSixthLabel;
    private JLabel secondaryFirstLabel;
    private JLabel thirdInfoFifthLabel;
    private JLabel secondarySixthLabel;
    private JLabel logoLabel;
    private JLabel longTextLabel;
    private JLabel thirdInfoThirdLabel;
    private JLabel thirdInfoSecondLabel;
    private JLabel thirdInfoFourthLabel;
    private JLabel secondaryThirdLabel;
    private JLabel middleLeftLabel;
    private JLabel middleCenterLabel;
    private JLabel secondaryFourthLabel;
    private JLabel middleRightLabel;
    private JLabel thirdInfoSeventhLabel;
    private JLabel photoLabel;
    private JLabel secondaryFifthLabel;
    private JLabel extraTopRightLabel;
    private JLabel extraTopLeftLabel;
    private JLabel extraBottomLeftLabel;
    private JLabel secondInfoRightLabel;
    private JLabel secondInfoLeftLabel;
    private JButton okButton;
    private JPanel fingerListTab;
    private JPanel firstInfoPanel;
    private JPanel mainPanel;
    private JPanel secondaryDataPanel;
    private JPanel primaryDataPanel;
    private JPanel extraBoxPanel;
    private JPanel extraInfoPanel;
    private JPanel fingerListPanel;
    private JPanel photoPanel;
    private JPanel photoTab;
    private JPanel fingerprintPanel;
    private JPanel longTextPanel;
    private JPanel thirdInfoPanel;
    private JPanel fingerprintTab;
    private JPanel flagsPanel;
    private JPanel secondInfoPanel;
    private JProgressBar progressBar;
    private JLabel statusAnimationLabel;
    private JLabel statusMessageLabel;
    private JPanel statusPanel;
    private JSeparator statusSeparator;
    private JTabbedPane tabbedPane;
    /**
     * Every text field is made disabled and non-editable in initComponents, with black disabled
     * text so values stay readable while the user cannot type into them.
     */
    private JTextField bottomLeftField;
    private JTextField bottomCenterField;
    private JTextField bottomRightField;
    private JTextField topLeftField;
    private JTextField firstInfoRightField;
    private JTextField firstInfoCenterField;
    private JTextField firstInfoLeftField;
    private JTextField extraBottomRightField;
    private JTextField secondarySecondField;
    private JTextField topCenterField;
    private JTextField topRightField;
    private JTextField thirdInfoFirstField;
    /**
     * Lives on fingerListTab, which the constructor removes from the tabbed pane; showCardInfo
     * still writes the joined finger names into it.
     */
    private JTextField fingerListField;
    private JTextField thirdInfoSixthField;
    private JTextField secondaryFirstField;
    private JTextField thirdInfoFifthField;
    private JTextField secondarySixthField;
    /**
     * Together with longTextSecondLineField shows one long value split at 44 characters by
     * showCardInfo.
     */
    private JTextField longTextFirstLineField;
    private JTextField longTextSecondLineField;
    private JTextField thirdInfoThirdField;
    private JTextField thirdInfoSecondField;
    private JTextField thirdInfoFourthField;
    private JTextField secondaryThirdField;
    private JTextField middleLeftField;
    private JTextField middleCenterField;
    private JTextField secondaryFourthField;
    private JTextField middleRightField;
    private JTextField thirdInfoSeventhField;
    private JTextField secondaryFifthField;
    private JTextField extraTopRightField;
    private JTextField extraBoxFirstLineField;
    private JTextField extraBoxSecondLineField;
    private JTextField extraTopLeftField;
    private JTextField extraBottomLeftField;
    private JTextField secondInfoRightField;
    private JTextField secondInfoLeftField;
    /**
     * One-shot Swing timer built in initTimers with a delay from the resource map; its
     * DelayTimerListener is handed this dialog, and the timer is exposed through getDelayTimer.
     */
    private Timer delayTimer = null;
    /**
     * Repeating timer driving AnimationTimerListener; created but not started here, so whoever
     * starts it must also stop it.
     */
    private Timer animationTimer = null;
    /**
     * Kept so closeDPIInfoBox can remove exactly the instance that initTimers added to the task
     * monitor; a different instance would leave the original registered.
     */
    private ProgressListener progressListener = null;
    /**
     * Shown in statusAnimationLabel when no animation runs; loaded in initTimers and readable
     * through getIdleIcon.
     */
    private Icon idleIcon = null;
    /**
     * Fixed at 15 frames, so valid indexes are 0 to 14; initTimers fills every slot from the
     * resource map.
     */
    private Icon[] icons = new Icon[15];
    /**
     * Current animation frame, read and written only through the static getIconIndex and
     * setIconIndex accessors; nothing here checks it against the array length.
     */
    private int iconIndex = 0;
    public static boolean controlFlag;
    /**
     * Table of UI texts, resource keys, component names and messages, looked up by fixed index
     * throughout; an index outside the array throws at the point of use.
     */
    private static final String[] strings;

    static {
        // Encoded UI strings, decoded with a repeating five-value XOR key
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                ""
        };
        // Decodes every entry into a parallel array, so an index means the same entry in both
        // arrays.
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                int key;
                // The key depends only on the character's position modulo 5, repeating every five
                // characters; for example position 7 gives 7 % 5 = 2 and key 48, position 10 gives
                // 0 and key 112.
                switch (position % 5) {
                    case 0:
                        key = 112;
                        break;
                    case 1:
                        key = 120;
                        break;
                    case 2:
                        key = 48;
                        break;
                    case 3:
                        key = 95;
                        break;
                    default:
                        key = 16;
                        break;
                }
                // XOR with the same key is its own inverse, so applying this loop again to a
                // decoded string would give back the encoded one.
                chars[position] = (char) (chars[position] ^ key);
            }
            // Interning puts one shared instance per distinct text into the JVM string pool, so
            // equal entries are the same object.
            decoded[index] = new String(chars).intern();
        }
        // Published only after every entry is decoded, so no code can observe a partly filled
        // table.
        strings = decoded;
        log = LoggerFactory.getLogger(DPIReaderInfoView.class);
    }

    /**
     * The order of steps matters: initComponents must create the widgets before
     * setForegroundColors, initTimers and setActions use them, and connectReader comes last so a
     * card already present is read only after timers, actions and the progress listener are in
     * place.
     */
    public DPIReaderInfoView(Frame frame, boolean modal) {
        super(frame, modal);
        initComponents();
        setForegroundColors();
        // Fetched again by setActions and initTimers; the value here is the same framework
        // singleton.
        application = Application.getInstance();

        initTimers();
        initDefaultButton();
        setActions();
        // Removing the tab takes it out of the pane but keeps its components alive, so
        // fingerListField and the extra-info fields still receive values.
        tabbedPane.remove(fingerListTab);

        // Any exception from opening the reader, checked or runtime, is caught so the dialog still
        // finishes constructing; helper may then be null or a helper whose terminal failed.
        try {
            connectReader();
        } catch (Exception ex) {
            // The same decoded message is used for the log entry and the dialog text, and the
            // error dialog is parented to the application's main frame rather than this dialog.
            String s = strings[5];
            log.error(s, ex);
            AppHelper.showErrorMessage(DPIReaderApp.getApplication().getMainFrame(), strings[6], s, ex);
        }
    }

    private void setActions() {
        application = Application.getInstance();
        ActionMap actionMap = application.getContext().getActionMap(this);
        closeButton.setAction(actionMap.get(strings[191]));
        okButton.setAction(actionMap.get(strings[192]));
    }

    /**
     * Needs the resource map to define both integer delays; getInteger returns an Integer, and
     * unboxing a missing value into int throws NullPointerException and aborts construction.
     */
    private void initTimers() {
        application = Application.getInstance();
        ResourceMap resourceMap = this.application.getContext().getResourceMap();
        final int delay = resourceMap.getInteger(strings[2]);
        delayTimer = new Timer(delay, new DelayTimerListener(this));
        // Non-repeating, so the delay timer fires once per start and must be started again for
        // each use.
        delayTimer.setRepeats(false);
        final int animationDelay = resourceMap.getInteger(strings[3]);

        // Frame keys are a fixed prefix plus the index, so i = 3 looks up strings[1] + "3"; a
        // missing key leaves that slot null.
        for (int i = 0; i < this.icons.length; i++) {
            this.icons[i] = resourceMap.getIcon(strings[1] + i);
        }
        // Swing timers repeat by default, so the animation keeps firing every animationDelay
        // milliseconds until stopped.
        this.animationTimer = new Timer(animationDelay, new AnimationTimerListener(this));
        this.idleIcon = resourceMap.getIcon(strings[4]);
        // Until a task runs, the status bar shows the idle icon and hides the progress bar.
        this.statusAnimationLabel.setIcon(this.idleIcon);
        this.progressBar.setVisible(false);
        progressListener = new ProgressListener(this);
        // Registered on the monitor obtained through DPIReaderApp, the same path closeDPIInfoBox
        // uses to remove it.
        DPIReaderApp.getApplication().getContext().getTaskMonitor().addPropertyChangeListener(progressListener);
    }

    /**
     * Enter on the dialog triggers okButton through the root pane's default button;
     * AppHelper.setCancelOnEscape is given closeButton for the Escape key.
     */
    private void initDefaultButton() {
        this.getRootPane().setDefaultButton(okButton);
        AppHelper.setCancelOnEscape(this, closeButton);
    }

    /**
     * The terminal comes from the ReaderSettings singleton; a CardException from isCardPresent or
     * the helper propagates to the constructor's catch block.
     */
    private void connectReader() throws CardException {
        helper = new CardReaderHelper(ReaderSettings.getInstance().getTerminal());
        // A card inserted before the dialog opened produces no event, so it is read here directly
        // before the listener is attached.
        if (this.helper.getTerminal().isCardPresent()) {
            readCard(this.helper.getTerminal());
        }
        // Added after the immediate read, so the first read is started here and later card events
        // are handled by CardPresenceListener.
        this.helper.addCardListener(new CardPresenceListener(this));
    }

    /**
     * Builds the task through readCardAction, then runs it on the application's task service;
     * marking it as foreground afterwards makes the task monitor report its progress and messages
     * to listeners such as progressListener.
     */
    public void readCard(CardTerminal cardTerminal) {
        Task task = readCardAction();
        ApplicationContext context = Application.getInstance().getContext();
        TaskMonitor taskMonitor = context.getTaskMonitor();
        context.getTaskService().execute(task);
        taskMonitor.setForegroundTask(task);
    }

    /**
     * Framework action that only creates the task; the framework or readCard executes it. helper
     * must be set, so this works only after connectReader has assigned it.
     */
    @Action
    public Task readCardAction() {
        return new ReadCardTask(this, Application.getInstance(), helper.getTerminal());
    }

    /**
     * Resets the display before another read: empties the text fields, deselects the checkboxes
     * and removes the photo icon. It also empties the extra-info fields, which showCardInfo itself
     * never fills.
     */
    private void clearFields() {
        topLeftField.setText("");
        middleLeftField.setText("");
        middleCenterField.setText("");
        middleRightField.setText("");
        bottomLeftField.setText("");
        bottomCenterField.setText("");
        bottomRightField.setText("");
        longTextFirstLineField.setText("");
        longTextSecondLineField.setText("");
        secondaryFirstField.setText("");
        thirdInfoSecondField.setText("");
        thirdInfoThirdField.setText("");
        thirdInfoFourthField.setText("");
        thirdInfoFirstField.setText("");
        topCenterField.setText("");
        topRightField.setText("");
        secondarySecondField.setText("");
        secondInfoLeftField.setText("");
        secondInfoRightField.setText("");
        secondaryThirdField.setText("");
        secondaryFourthField.setText("");
        secondarySixthField.setText("");
        firstFlagCheckBox.setSelected(false);
        secondFlagCheckBox.setSelected(false);
        thirdFlagCheckBox.setSelected(false);
        thirdInfoFifthField.setText("");
        thirdInfoSixthField.setText("");
        thirdInfoSeventhField.setText("");
        extraBoxFirstLineField.setText("");
        extraBoxSecondLineField.setText("");
        extraTopLeftField.setText("");
        extraTopRightField.setText("");
        extraBottomLeftField.setText("");
        extraBottomRightField.setText("");
        secondaryFifthField.setText("");
        firstInfoLeftField.setText("");
        firstInfoCenterField.setText("");
        firstInfoRightField.setText("");
        // Removes the old photo and puts the placeholder text back, since showCardInfo only
        // replaces the icon when a readable image arrives.
        photoLabel.setIcon(null);
        photoLabel.setText(strings[0]);
        thumbLeftCheckBox.setSelected(false);
        thumbRightCheckBox.setSelected(false);
        centreLeftCheckBox.setSelected(false);
        centreRightCheckBox.setSelected(false);
        littleLeftCheckBox.setSelected(false);
        littleRightCheckBox.setSelected(false);
        ringLeftCheckBox.setSelected(false);
        ringRightCheckBox.setSelected(false);
        indexLeftCheckBox.setSelected(false);
        indexRightCheckBox.setSelected(false);
    }

    /**
     * Copies one result into the widgets. A null result shows an error dialog and returns with
     * every widget unchanged. Checkboxes are only selected here, never deselected, so marks from
     * an earlier card remain unless clearFields ran first. Each text getter used here is expected
     * to return a value, and the flag and long-text getters must not return null because they are
     * dereferenced.
     */
    private void showCardInfo(CommandResult result) {
        if (result == null) {
            JOptionPane.showMessageDialog(this, strings[188], strings[187], JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Drops the placeholder text so the photo area is empty even when no image follows.
        photoLabel.setText("");
        topLeftField.setText(result.getTopLeftText());
        middleLeftField.setText(result.getMiddleLeftText());
        middleCenterField.setText(result.getMiddleCenterText());
        middleRightField.setText(result.getMiddleRightText());
        bottomLeftField.setText(result.getBottomLeftText());
        bottomCenterField.setText(result.getBottomCenterText());
        bottomRightField.setText(result.getBottomRightText());
        secondaryFirstField.setText(result.getSecondaryFirstText());
        thirdInfoSecondField.setText(result.getThirdInfoSecondText());
        thirdInfoThirdField.setText(result.getThirdInfoThirdText());
        thirdInfoFourthField.setText(result.getThirdInfoFourthText());
        thirdInfoFirstField.setText(result.getThirdInfoFirstText());
        topCenterField.setText(result.getTopCenterText());
        topRightField.setText(result.getTopRightText());
        secondarySecondField.setText(result.getSecondarySecondText());
        secondInfoLeftField.setText(result.getSecondInfoLeftText());
        secondInfoRightField.setText(result.getSecondInfoRightText());
        secondaryThirdField.setText(result.getSecondaryThirdText());
        secondaryFourthField.setText(result.getSecondaryFourthText());
        secondarySixthField.setText(result.getSecondarySixthText());
        // Whitespace alone counts as empty: "  " trims to "" and leaves the box as it was, while
        // "X" selects it.
        if (!result.getFirstFlagText().trim().equals("")) {
            firstFlagCheckBox.setSelected(true);
        }
        if (!result.getSecondFlagText().trim().equals("")) {
            secondFlagCheckBox.setSelected(true);
        }
        if (!result.getThirdFlagText().trim().equals("")) {
            thirdFlagCheckBox.setSelected(true);
        }
        thirdInfoFifthField.setText(result.getThirdInfoFifthText());
        thirdInfoSixthField.setText(result.getThirdInfoSixthText());
        thirdInfoSeventhField.setText(result.getThirdInfoSeventhText());
        secondaryFifthField.setText(result.getSecondaryFifthText());
        firstInfoLeftField.setText(result.getFirstInfoLeftText());
        firstInfoCenterField.setText(result.getFirstInfoCenterText());
        firstInfoRightField.setText(result.getFirstInfoRightText());

        // long text is split over two lines when it does not fit on the first
        final String longText = result.getLongText();
        // Lengths up to 45 go wholly on the first line; longer values split after index 44. A
        // 50-character value puts characters 0 to 43 on line one and the last 6 on line two, while
        // a value of exactly 45 stays on line one.
        if (longText.length() > 45) {
            longTextFirstLineField.setText(longText.substring(0, 44));
            longTextSecondLineField.setText(longText.substring(44, longText.length()));
        } else {
            // The second line is not touched here, so it keeps whatever it held before, empty only
            // if clearFields ran.
            longTextFirstLineField.setText(longText);
        }
        // A missing photo shows an error dialog but does not stop the method; the finger
        // checkboxes below are still filled.
        if (result.getPhoto() == null) {
            JOptionPane.showMessageDialog(this, strings[189], strings[190], JOptionPane.ERROR_MESSAGE);
        } else {
            photoLabel.setText("");
            // ImageIO.read returns null when no installed reader recognises the bytes, so that
            // case and an IOException are both logged with the same message and leave the label
            // without an icon.
            final ByteArrayInputStream stream = new ByteArrayInputStream(result.getPhoto());
            try {
                Image image = ImageIO.read(stream);
                if (image == null) {
                    log.error(strings[185]);
                } else {
                    // The image is stretched to the label's current width and height, so its
                    // aspect ratio is not kept; the layout sizes the label at about 150 by 200.
                    Image scaledImage = image.getScaledInstance(this.photoLabel.getWidth(),
                            this.photoLabel.getHeight(), Image.SCALE_SMOOTH);
                    this.photoLabel.setIcon(new ImageIcon(scaledImage));
                }
            } catch (IOException ex) {
                log.error(strings[185], ex);
            }
        }

        // A null finger list leaves the finger checkboxes and fingerListField as they were.
        if (result.getFingers() != null) {
            for (Finger finger : result.getFingers()) {
                // Each known Finger constant selects one checkbox; any other constant is ignored
                // by the default branch, and duplicates just select the same box again.
                switch (finger) {
                    case LEFT_THUMB:
                        this.thumbLeftCheckBox.setSelected(true);
                        break;
                    case RIGHT_THUMB:
                        this.thumbRightCheckBox.setSelected(true);
                        break;
                    case LEFT_MIDDLE:
                        this.centreLeftCheckBox.setSelected(true);
                        break;
                    case RIGHT_MIDDLE:
                        this.centreRightCheckBox.setSelected(true);
                        break;
                    case LEFT_LITTLE:
                        this.littleLeftCheckBox.setSelected(true);
                        break;
                    case RIGHT_LITTLE:
                        this.littleRightCheckBox.setSelected(true);
                        break;
                    case LEFT_RING:
                        this.ringLeftCheckBox.setSelected(true);
                        break;
                    case RIGHT_RING:
                        this.ringRightCheckBox.setSelected(true);
                        break;
                    case LEFT_INDEX:
                        this.indexLeftCheckBox.setSelected(true);
                        break;
                    case RIGHT_INDEX:
                        this.indexRightCheckBox.setSelected(true);
                        break;
                    default:
                        break;
                }
            }
            // The separator is appended after every name, so the text ends with one; two fingers A
            // and B give A, separator, B, separator.
            String fingerList = "";
            for (Finger finger : result.getFingers()) {
                fingerList = fingerList + finger.toString() + strings[186];
            }
            fingerListField.setText(fingerList);
        }
    }

    /**
     * Sets a black foreground on the thirteen checkboxes and a red background on the second flag
     * box; called once right after initComponents.
     */
    private void setForegroundColors() {
        firstFlagCheckBox.setForeground(Color.BLACK);
        thirdFlagCheckBox.setForeground(Color.BLACK);
        secondFlagCheckBox.setForeground(Color.BLACK);
        secondFlagCheckBox.setBackground(Color.red);
        thumbLeftCheckBox.setForeground(Color.BLACK);
        thumbRightCheckBox.setForeground(Color.BLACK);
        centreLeftCheckBox.setForeground(Color.BLACK);
        centreRightCheckBox.setForeground(Color.BLACK);
        littleLeftCheckBox.setForeground(Color.BLACK);
        littleRightCheckBox.setForeground(Color.BLACK);
        ringLeftCheckBox.setForeground(Color.BLACK);
        ringRightCheckBox.setForeground(Color.BLACK);
        indexLeftCheckBox.setForeground(Color.BLACK);
        indexRightCheckBox.setForeground(Color.BLACK);
    }

    /**
     * Bound to a button through setActions and also reached from window closing. Removing
     * progressListener before disposing stops the shared task monitor from calling into this
     * dialog after it is gone.
     */
    @Action
    public void closeDPIInfoBox() {
        if (helper != null) {
            helper.close();
        }
        DPIReaderApp.getApplication().getContext().getTaskMonitor().removePropertyChangeListener(progressListener);
        this.dispose();
    }

    /**
     * Builds the whole widget tree: creates every component first, then sets texts, names and
     * colours, then gives each panel a GroupLayout, and finally packs. Texts, titles and component
     * names come from the string table by index.
     */
    private void initComponents() {
        statusPanel = new JPanel();
        statusSeparator = new JSeparator();
        statusMessageLabel = new JLabel();
        statusAnimationLabel = new JLabel();
        progressBar = new JProgressBar();
        mainPanel = new JPanel();
        closeButton = new JButton();
        okButton = new JButton();
        tabbedPane = new JTabbedPane();
        photoTab = new JPanel();
        photoPanel = new JPanel();
        photoLabel = new JLabel();
        primaryDataPanel = new JPanel();
        topLeftLabel = new JLabel();
        topLeftField = new JTextField();
        topCenterLabel = new JLabel();
        topCenterField = new JTextField();
        topRightLabel = new JLabel();
        topRightField = new JTextField();
        middleLeftLabel = new JLabel();
        middleLeftField = new JTextField();
        middleCenterLabel = new JLabel();
        middleCenterField = new JTextField();
        middleRightLabel = new JLabel();
        middleRightField = new JTextField();
        bottomLeftLabel = new JLabel();
        bottomLeftField = new JTextField();
        bottomCenterLabel = new JLabel();
        bottomCenterField = new JTextField();
        bottomRightLabel = new JLabel();
        bottomRightField = new JTextField();
        longTextLabel = new JLabel();
        longTextPanel = new JPanel();
        longTextFirstLineField = new JTextField();
        longTextSecondLineField = new JTextField();
        secondaryDataPanel = new JPanel();
        secondaryFirstLabel = new JLabel();
        secondaryFirstField = new JTextField();
        secondarySecondLabel = new JLabel();
        secondarySecondField = new JTextField();
        secondaryThirdLabel = new JLabel();
        secondaryThirdField = new JTextField();
        secondaryFourthLabel = new JLabel();
        secondaryFourthField = new JTextField();
        secondaryFifthLabel = new JLabel();
        secondaryFifthField = new JTextField();
        secondarySixthLabel = new JLabel();
        secondarySixthField = new JTextField();
        flagsPanel = new JPanel();
        firstFlagCheckBox = new JCheckBox();
        secondFlagCheckBox = new JCheckBox();
        thirdFlagCheckBox = new JCheckBox();
        fingerprintTab = new JPanel();
        firstInfoPanel = new JPanel();
        firstInfoLeftLabel = new JLabel();
        firstInfoLeftField = new JTextField();
        firstInfoCenterLabel = new JLabel();
        firstInfoCenterField = new JTextField();
        firstInfoRightLabel = new JLabel();
        firstInfoRightField = new JTextField();
        secondInfoPanel = new JPanel();
        secondInfoLeftLabel = new JLabel();
        secondInfoLeftField = new JTextField();
        secondInfoRightLabel = new JLabel();
        secondInfoRightField = new JTextField();
        thirdInfoPanel = new JPanel();
        thirdInfoFirstLabel = new JLabel();
        thirdInfoFirstField = new JTextField();
        thirdInfoSecondLabel = new JLabel();
        thirdInfoSecondField = new JTextField();
        thirdInfoThirdLabel = new JLabel();
        thirdInfoThirdField = new JTextField();
        thirdInfoFourthLabel = new JLabel();
        thirdInfoFourthField = new JTextField();
        thirdInfoFifthLabel = new JLabel();
        thirdInfoFifthField = new JTextField();
        thirdInfoSixthLabel = new JLabel();
        thirdInfoSixthField = new JTextField();
        thirdInfoSeventhLabel = new JLabel();
        thirdInfoSeventhField = new JTextField();
        fingerprintPanel = new JPanel();
        firstFingerGroupPanel = new JPanel();
        thumbLeftCheckBox = new JCheckBox();
        thumbRightCheckBox = new JCheckBox();
        centreLeftCheckBox = new JCheckBox();
        centreRightCheckBox = new JCheckBox();
        littleLeftCheckBox = new JCheckBox();
        secondFingerGroupPanel = new JPanel();
        littleRightCheckBox = new JCheckBox();
        ringLeftCheckBox = new JCheckBox();
        ringRightCheckBox = new JCheckBox();
        indexLeftCheckBox = new JCheckBox();
        indexRightCheckBox = new JCheckBox();
        fingerListTab = new JPanel();
        extraInfoPanel = new JPanel();
        extraBoxLabel = new JLabel();
        extraTopLeftField = new JTextField();
        extraTopLeftLabel = new JLabel();
        extraTopRightField = new JTextField();
        extraTopRightLabel = new JLabel();
        extraBoxPanel = new JPanel();
        extraBoxFirstLineField = new JTextField();
        extraBoxSecondLineField = new JTextField();
        extraBottomLeftLabel = new JLabel();
        extraBottomLeftField = new JTextField();
        extraBottomRightLabel = new JLabel();
        extraBottomRightField = new JTextField();
        fingerListPanel = new JPanel();
        fingerListField = new JTextField();
        logoLabel = new JLabel();
        // Closing the window disposes it; the window listener added next routes closing through
        // closeDPIInfoBox so cleanup also runs then.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(strings[66]);
        setName(strings[181]);
        setResizable(false);
        // The listener is given this dialog; windowClosing at the end of the class forwards a
        // closing event to onWindowClosing.
        addWindowListener(new InfoViewWindowListener(this));
        statusPanel.setName(strings[148]);
        statusSeparator.setName(strings[55]);
        statusMessageLabel.setName(strings[84]);
        statusAnimationLabel.setName(strings[49]);
        progressBar.setName(strings[32]);
        // Separator across the full width on top; below it the message sits on the left and a
        // stretchable gap pushes the progress bar and animation icon to the right edge.
        GroupLayout statusLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusLayout);
        statusLayout.setHorizontalGroup(statusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(statusSeparator)
                .addGroup(statusLayout.createSequentialGroup().addContainerGap().addComponent(statusMessageLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(statusAnimationLabel)
                .addContainerGap()));
        statusLayout.setVerticalGroup(statusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(statusLayout.createSequentialGroup()
                .addComponent(statusSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(statusLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(statusAnimationLabel)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(statusMessageLabel)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // The main panel gets a mid-grey background of red, green and blue 125.
        mainPanel.setBackground(new Color(125, 125, 125));
        mainPanel.setName(strings[29]);
        closeButton.setText(strings[166]);
        closeButton.setName(strings[138]);
        okButton.setText(strings[127]);
        okButton.setName(strings[177]);
        tabbedPane.setName(strings[176]);
        photoTab.setName(strings[144]);
        photoPanel.setBorder(BorderFactory.createTitledBorder(strings[169]));
        photoPanel.setName(strings[30]);
        // The label starts with placeholder text, centred, and later holds the scaled photo as its
        // icon.
        photoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        photoLabel.setText(strings[108]);
        photoLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        photoLabel.setName(strings[104]);
        GroupLayout photoLayout = new GroupLayout(photoPanel);
        photoPanel.setLayout(photoLayout);
        // The label is fixed at 150 pixels wide and prefers 200 pixels high, capped at that
        // height; these are the sizes showCardInfo reads when scaling a photo.
        photoLayout.setHorizontalGroup(photoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(photoLayout.createSequentialGroup().addContainerGap()
                .addComponent(photoLabel, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        photoLayout.setVerticalGroup(photoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                photoLayout.createSequentialGroup().addContainerGap()
                .addComponent(photoLabel, GroupLayout.DEFAULT_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        primaryDataPanel.setBorder(BorderFactory.createTitledBorder(strings[50]));
        primaryDataPanel.setName(strings[157]);
        topLeftLabel.setText(strings[182]);
        topLeftLabel.setName(strings[37]);
        // Each display field uses an almost white background of 255, 255, 254, is disabled and
        // non-editable, and keeps black text while disabled; this field is also right aligned.
        topLeftField.setBackground(new Color(255, 255, 254));
        topLeftField.setEditable(false);
        topLeftField.setHorizontalAlignment(SwingConstants.RIGHT);
        topLeftField.setDisabledTextColor(new Color(0, 0, 0));
        topLeftField.setEnabled(false);
        topLeftField.setName(strings[123]);
        topCenterLabel.setText(strings[174]);
        topCenterLabel.setName(strings[113]);
        topCenterField.setBackground(new Color(255, 255, 254));
        topCenterField.setEditable(false);
        topCenterField.setDisabledTextColor(new Color(0, 0, 0));
        topCenterField.setEnabled(false);
        topCenterField.setName(strings[35]);
        topRightLabel.setText(strings[72]);
        topRightLabel.setName(strings[107]);
        topRightField.setBackground(new Color(255, 255, 254));
        topRightField.setEditable(false);
        topRightField.setDisabledTextColor(new Color(0, 0, 0));
        topRightField.setEnabled(false);
        topRightField.setName(strings[141]);
        middleLeftLabel.setText(strings[27]);
        middleLeftLabel.setName(strings[34]);
        middleLeftField.setBackground(new Color(255, 255, 254));
        middleLeftField.setEditable(false);
        middleLeftField.setDisabledTextColor(new Color(0, 0, 0));
        middleLeftField.setEnabled(false);
        middleLeftField.setName(strings[122]);
        middleCenterLabel.setText(strings[170]);
        middleCenterLabel.setName(strings[54]);
        middleCenterField.setBackground(new Color(255, 255, 254));
        middleCenterField.setEditable(false);
        middleCenterField.setDisabledTextColor(new Color(0, 0, 0));
        middleCenterField.setEnabled(false);
        middleCenterField.setName(strings[69]);
        middleRightLabel.setText(strings[116]);
        middleRightLabel.setName(strings[137]);
        middleRightField.setBackground(new Color(255, 255, 254));
        middleRightField.setEditable(false);
        middleRightField.setDisabledTextColor(new Color(0, 0, 0));
        middleRightField.setEnabled(false);
        middleRightField.setName(strings[19]);
        bottomLeftLabel.setText(strings[163]);
        bottomLeftLabel.setName(strings[70]);
        bottomLeftField.setBackground(new Color(255, 255, 254));
        bottomLeftField.setEditable(false);
        bottomLeftField.setDisabledTextColor(new Color(0, 0, 0));
        bottomLeftField.setEnabled(false);
        bottomLeftField.setName(strings[149]);
        bottomCenterLabel.setText(strings[46]);
        bottomCenterLabel.setName(strings[118]);
        bottomCenterField.setBackground(new Color(255, 255, 254));
        bottomCenterField.setEditable(false);
        bottomCenterField.setDisabledTextColor(new Color(0, 0, 0));
        bottomCenterField.setEnabled(false);
        bottomCenterField.setName(strings[33]);
        bottomRightLabel.setText(strings[130]);
        bottomRightLabel.setName(strings[154]);
        bottomRightField.setBackground(new Color(255, 255, 254));
        bottomRightField.setEditable(false);
        bottomRightField.setDisabledTextColor(new Color(0, 0, 0));
        bottomRightField.setEnabled(false);
        bottomRightField.setName(strings[86]);
        longTextLabel.setText(strings[101]);
        longTextLabel.setName(strings[53]);
        longTextPanel.setName(strings[59]);
        longTextFirstLineField.setBackground(new Color(255, 255, 254));
        longTextFirstLineField.setEditable(false);
        // Both long-text lines use a plain 11-point font whose family name comes from the string
        // table.
        longTextFirstLineField.setFont(new Font(strings[85], Font.PLAIN, 11));
        longTextFirstLineField.setDisabledTextColor(new Color(0, 0, 0));
        longTextFirstLineField.setEnabled(false);
        longTextFirstLineField.setName(strings[42]);
        longTextSecondLineField.setBackground(new Color(255, 255, 254));
        longTextSecondLineField.setEditable(false);
        longTextSecondLineField.setFont(new Font(strings[115], Font.PLAIN, 11));
        longTextSecondLineField.setDisabledTextColor(new Color(0, 0, 0));
        longTextSecondLineField.setEnabled(false);
        longTextSecondLineField.setName(strings[10]);
        GroupLayout longTextLayout = new GroupLayout(longTextPanel);
        longTextPanel.setLayout(longTextLayout);
        // Both lines share the panel width, the first preferring 384 pixels and able to grow;
        // vertically they stack with a zero gap so they read as one two-line block.
        longTextLayout.setHorizontalGroup(longTextLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(longTextFirstLineField, GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
                .addComponent(longTextSecondLineField));
        longTextLayout.setVerticalGroup(longTextLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(longTextLayout.createSequentialGroup()
                .addComponent(longTextFirstLineField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(longTextSecondLineField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        GroupLayout primaryDataLayout = new GroupLayout(primaryDataPanel);
        primaryDataPanel.setLayout(primaryDataLayout);
        // Three rows of three label and field pairs, fields mostly fixed at 123 pixels with the
        // top right one at 119, then the long-text label and its two-line panel below.
        primaryDataLayout.setHorizontalGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(primaryDataLayout.createSequentialGroup().addContainerGap()
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(primaryDataLayout.createSequentialGroup()
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(primaryDataLayout.createSequentialGroup()
                .addComponent(bottomLeftField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bottomCenterField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE))
                .addGroup(primaryDataLayout.createSequentialGroup().addComponent(bottomLeftLabel)
                .addGap(63, 63, 63).addComponent(bottomCenterLabel)))
                .addGap(11, 11, 11)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(bottomRightLabel).addComponent(bottomRightField)))
                .addGroup(primaryDataLayout.createSequentialGroup()
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(topLeftField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                .addComponent(topLeftLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(topCenterLabel)
                .addComponent(topCenterField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE))
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(primaryDataLayout.createSequentialGroup().addGap(11, 11, 11).addComponent(topRightLabel)
                .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(GroupLayout.Alignment.TRAILING,
                primaryDataLayout.createSequentialGroup()
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(topRightField, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE))))
                .addComponent(longTextLabel)
                .addGroup(primaryDataLayout.createSequentialGroup()
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(middleLeftField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                .addComponent(middleLeftLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(middleCenterField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                .addComponent(middleCenterLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(primaryDataLayout.createSequentialGroup().addComponent(middleRightLabel)
                .addGap(0, 0, Short.MAX_VALUE))
                .addComponent(middleRightField)))
                .addComponent(longTextPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Each label row and field row is baseline aligned, and fields are fixed at 17 pixels
        // high; the long-text block comes last after an unrelated-size gap.
        primaryDataLayout.setVerticalGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                primaryDataLayout.createSequentialGroup()
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(topLeftLabel).addComponent(topCenterLabel).addComponent(topRightLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(topLeftField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addComponent(topCenterField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addComponent(topRightField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(middleLeftLabel).addComponent(middleCenterLabel).addComponent(middleRightLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(middleLeftField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addComponent(middleCenterField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addComponent(middleRightField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(bottomLeftLabel).addComponent(bottomCenterLabel).addComponent(bottomRightLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(primaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(bottomLeftField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addComponent(bottomCenterField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                .addComponent(bottomRightField, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(longTextLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(longTextPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap()));
        secondaryDataPanel.setBorder(BorderFactory.createTitledBorder(strings[168]));
        secondaryDataPanel.setName(strings[175]);
        secondaryFirstLabel.setText(strings[81]);
        secondaryFirstLabel.setName(strings[124]);
        secondaryFirstField.setBackground(new Color(255, 255, 254));
        secondaryFirstField.setEditable(false);
        secondaryFirstField.setDisabledTextColor(new Color(0, 0, 0));
        secondaryFirstField.setEnabled(false);
        secondaryFirstField.setName(strings[17]);
        secondarySecondLabel.setText(strings[110]);
        secondarySecondLabel.setName(strings[67]);
        secondarySecondField.setBackground(new Color(255, 255, 254));
        secondarySecondField.setEditable(false);
        secondarySecondField.setDisabledTextColor(new Color(0, 0, 0));
        secondarySecondField.setEnabled(false);
        secondarySecondField.setName(strings[155]);
        secondaryThirdLabel.setText(strings[25]);
        secondaryThirdLabel.setName(strings[51]);
        secondaryThirdField.setBackground(new Color(255, 255, 254));
        secondaryThirdField.setEditable(false);
        secondaryThirdField.setDisabledTextColor(new Color(0, 0, 0));
        secondaryThirdField.setEnabled(false);
        secondaryThirdField.setName(strings[131]);
        secondaryFourthLabel.setText(strings[47]);
        secondaryFourthLabel.setName(strings[125]);
        secondaryFourthField.setBackground(new Color(255, 255, 254));
        secondaryFourthField.setEditable(false);
        // Right alignment here matches the first top field; the other secondary fields keep the
        // default left alignment.
        secondaryFourthField.setHorizontalAlignment(SwingConstants.RIGHT);
        secondaryFourthField.setDisabledTextColor(new Color(0, 0, 0));
        secondaryFourthField.setEnabled(false);
        secondaryFourthField.setName(strings[158]);
        secondaryFifthLabel.setText(strings[178]);
        secondaryFifthLabel.setName(strings[43]);
        secondaryFifthField.setBackground(new Color(255, 255, 254));
        secondaryFifthField.setEditable(false);
        secondaryFifthField.setDisabledTextColor(new Color(0, 0, 0));
        secondaryFifthField.setEnabled(false);
        secondaryFifthField.setName(strings[26]);
        secondarySixthLabel.setText(strings[39]);
        secondarySixthLabel.setName(strings[152]);
        secondarySixthField.setBackground(new Color(255, 255, 254));
        secondarySixthField.setEditable(false);
        secondarySixthField.setDisabledTextColor(new Color(0, 0, 0));
        secondarySixthField.setEnabled(false);
        secondarySixthField.setName(strings[31]);
        GroupLayout secondaryDataLayout = new GroupLayout(secondaryDataPanel);
        secondaryDataPanel.setLayout(secondaryDataLayout);
        // First row holds four pairs with field widths 80, 80, 90 and 90 pixels; second row holds
        // two pairs with widths 262 and 154.
        secondaryDataLayout.setHorizontalGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondaryDataLayout.createSequentialGroup().addGap(10, 10, 10)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondaryDataLayout.createSequentialGroup()
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondaryFirstField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addComponent(secondaryFirstLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondarySecondLabel)
                .addComponent(secondarySecondField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondaryThirdLabel)
                .addComponent(secondaryThirdField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondaryFourthLabel)
                .addComponent(secondaryFourthField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                .addGroup(secondaryDataLayout.createSequentialGroup()
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondaryFifthLabel)
                .addComponent(secondaryFifthField, GroupLayout.PREFERRED_SIZE, 262, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondarySixthLabel)
                .addComponent(secondarySixthField, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE))))
                .addGap(0, 0, Short.MAX_VALUE)));
        // Labels sit above their fields in baseline-aligned rows, with a fixed 14-pixel gap at the
        // bottom.
        secondaryDataLayout.setVerticalGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondaryDataLayout.createSequentialGroup()
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(secondaryFirstLabel).addComponent(secondarySecondLabel)
                .addComponent(secondaryThirdLabel).addComponent(secondaryFourthLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(secondaryFirstField)
                .addComponent(secondarySecondField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(secondaryThirdField)
                .addComponent(secondaryFourthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(secondaryFifthLabel).addComponent(secondarySixthLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondaryDataLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(secondarySixthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(secondaryFifthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(14, 14, 14)));
        // A titled border with a single space title, giving the frame without visible text.
        flagsPanel.setBorder(BorderFactory.createTitledBorder(" "));
        flagsPanel.setName(strings[9]);
        // The flag boxes are disabled, not focusable and non-opaque, so they only display state
        // set by showCardInfo.
        firstFlagCheckBox.setText(strings[93]);
        firstFlagCheckBox.setEnabled(false);
        firstFlagCheckBox.setFocusable(false);
        firstFlagCheckBox.setName(strings[180]);
        firstFlagCheckBox.setOpaque(false);
        secondFlagCheckBox.setText(strings[105]);
        secondFlagCheckBox.setEnabled(false);
        secondFlagCheckBox.setFocusable(false);
        secondFlagCheckBox.setName(strings[171]);
        secondFlagCheckBox.setOpaque(false);
        thirdFlagCheckBox.setText(strings[80]);
        thirdFlagCheckBox.setEnabled(false);
        thirdFlagCheckBox.setFocusable(false);
        thirdFlagCheckBox.setName(strings[172]);
        thirdFlagCheckBox.setOpaque(false);
        GroupLayout flagsLayout = new GroupLayout(flagsPanel);
        flagsPanel.setLayout(flagsLayout);
        // The three flags are stacked in one column pushed to the right, with 31 pixels after
        // them.
        flagsLayout.setHorizontalGroup(flagsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                flagsLayout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(flagsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(firstFlagCheckBox).addComponent(secondFlagCheckBox).addComponent(thirdFlagCheckBox))
                .addGap(31, 31, 31)));
        flagsLayout.setVerticalGroup(flagsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(flagsLayout.createSequentialGroup().addContainerGap().addComponent(firstFlagCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(secondFlagCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(thirdFlagCheckBox)
                .addContainerGap(24, Short.MAX_VALUE)));
        // The photo and primary-data panels sit side by side at the top, with the stretchable
        // secondary-data panel and the flags panel below.
        GroupLayout photoTabLayout = new GroupLayout(photoTab);
        photoTab.setLayout(photoTabLayout);
        photoTabLayout.setHorizontalGroup(photoTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(photoTabLayout.createSequentialGroup().addContainerGap()
                .addGroup(photoTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(photoTabLayout.createSequentialGroup()
                .addComponent(photoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(primaryDataPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(photoTabLayout.createSequentialGroup()
                .addComponent(secondaryDataPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(flagsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap()));
        // The top two panels share one height because their parallel group is not resizable beyond
        // the larger of them.
        photoTabLayout.setVerticalGroup(photoTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(photoTabLayout.createSequentialGroup().addContainerGap()
                .addGroup(photoTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(primaryDataPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(photoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(photoTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondaryDataPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(flagsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(46, Short.MAX_VALUE)));
        // Tabs are added in order, so this is index 0, the fingerprint tab index 1 and
        // fingerListTab index 2 until the constructor removes it.
        tabbedPane.addTab(strings[121], photoTab);
        fingerprintTab.setName(strings[120]);
        // The fingerprint tab stacks three info panels and the finger panel, each titled from the
        // string table.
        firstInfoPanel.setBorder(BorderFactory.createTitledBorder(strings[162]));
        firstInfoPanel.setName(strings[114]);
        firstInfoLeftLabel.setText(strings[58]);
        firstInfoLeftLabel.setName(strings[183]);
        firstInfoLeftField.setBackground(new Color(255, 255, 254));
        firstInfoLeftField.setEditable(false);
        firstInfoLeftField.setDisabledTextColor(new Color(0, 0, 0));
        firstInfoLeftField.setEnabled(false);
        firstInfoLeftField.setName(strings[129]);
        firstInfoCenterLabel.setText(strings[28]);
        firstInfoCenterLabel.setName(strings[60]);
        firstInfoCenterField.setBackground(new Color(255, 255, 254));
        firstInfoCenterField.setEditable(false);
        firstInfoCenterField.setDisabledTextColor(new Color(0, 0, 0));
        firstInfoCenterField.setEnabled(false);
        firstInfoCenterField.setName(strings[48]);
        firstInfoRightLabel.setText(strings[88]);
        firstInfoRightLabel.setName(strings[73]);
        firstInfoRightField.setBackground(new Color(255, 255, 254));
        firstInfoRightField.setEditable(false);
        firstInfoRightField.setDisabledTextColor(new Color(0, 0, 0));
        firstInfoRightField.setEnabled(false);
        firstInfoRightField.setName(strings[145]);
        GroupLayout firstInfoLayout = new GroupLayout(firstInfoPanel);
        firstInfoPanel.setLayout(firstInfoLayout);
        firstInfoLayout.setHorizontalGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(firstInfoLayout.createSequentialGroup().addContainerGap()
                .addGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(firstInfoLeftField, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addComponent(firstInfoLeftLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(firstInfoCenterField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                .addComponent(firstInfoCenterLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(firstInfoRightField, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                .addComponent(firstInfoRightLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Linking gives all three fields the largest preferred width among them, so the 123 and
        // 129 fields widen to 130.
        firstInfoLayout.linkSize(SwingConstants.HORIZONTAL, new Component[]{firstInfoRightField, firstInfoCenterField, firstInfoLeftField});
        // The centre label takes its own column while the left and right labels and the field row
        // stack beside it.
        firstInfoLayout.setVerticalGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(firstInfoLayout.createSequentialGroup()
                .addGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(firstInfoLayout.createSequentialGroup().addComponent(firstInfoCenterLabel)
                .addGap(0, 0, Short.MAX_VALUE))
                .addGroup(firstInfoLayout.createSequentialGroup()
                .addGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(firstInfoLeftLabel)
                .addComponent(firstInfoRightLabel, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(firstInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(firstInfoLeftField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(firstInfoCenterField)
                .addComponent(firstInfoRightField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap()));
        secondInfoPanel.setBorder(BorderFactory.createTitledBorder(strings[159]));
        secondInfoPanel.setName(strings[83]);
        secondInfoLeftLabel.setText(strings[146]);
        secondInfoLeftLabel.setName(strings[151]);
        secondInfoLeftField.setBackground(new Color(255, 255, 254));
        secondInfoLeftField.setEditable(false);
        secondInfoLeftField.setDisabledTextColor(new Color(0, 0, 0));
        secondInfoLeftField.setEnabled(false);
        secondInfoLeftField.setName(strings[106]);
        secondInfoRightLabel.setText(strings[167]);
        secondInfoRightLabel.setName(strings[15]);
        secondInfoRightField.setBackground(new Color(255, 255, 254));
        secondInfoRightField.setEditable(false);
        secondInfoRightField.setDisabledTextColor(new Color(0, 0, 0));
        secondInfoRightField.setEnabled(false);
        secondInfoRightField.setName(strings[100]);
        GroupLayout secondInfoLayout = new GroupLayout(secondInfoPanel);
        secondInfoPanel.setLayout(secondInfoLayout);
        secondInfoLayout.setHorizontalGroup(secondInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondInfoLayout.createSequentialGroup().addContainerGap()
                .addGroup(secondInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondInfoLeftField, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addComponent(secondInfoLeftLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondInfoRightLabel)
                .addComponent(secondInfoRightField, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Linked to the larger preferred width, so the 123-pixel field widens to 130.
        secondInfoLayout.linkSize(SwingConstants.HORIZONTAL, new Component[]{secondInfoRightField, secondInfoLeftField});
        secondInfoLayout.setVerticalGroup(secondInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondInfoLayout.createSequentialGroup()
                .addGroup(secondInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(secondInfoLeftLabel).addComponent(secondInfoRightLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(secondInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(secondInfoLeftField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(secondInfoRightField))
                .addContainerGap()));
        thirdInfoPanel.setBorder(BorderFactory.createTitledBorder(strings[79]));
        thirdInfoPanel.setName(strings[111]);
        thirdInfoFirstLabel.setText(strings[24]);
        thirdInfoFirstLabel.setName(strings[161]);
        thirdInfoFirstField.setBackground(new Color(255, 255, 254));
        thirdInfoFirstField.setEditable(false);
        thirdInfoFirstField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoFirstField.setEnabled(false);
        thirdInfoFirstField.setName(strings[78]);
        thirdInfoSecondLabel.setText(strings[91]);
        thirdInfoSecondLabel.setName(strings[13]);
        thirdInfoSecondField.setBackground(new Color(255, 255, 254));
        thirdInfoSecondField.setEditable(false);
        thirdInfoSecondField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoSecondField.setEnabled(false);
        thirdInfoSecondField.setName(strings[160]);
        thirdInfoThirdLabel.setText(strings[71]);
        thirdInfoThirdLabel.setName(strings[97]);
        thirdInfoThirdField.setBackground(new Color(255, 255, 254));
        thirdInfoThirdField.setEditable(false);
        thirdInfoThirdField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoThirdField.setEnabled(false);
        thirdInfoThirdField.setName(strings[21]);
        thirdInfoFourthLabel.setText(strings[74]);
        thirdInfoFourthLabel.setName(strings[147]);
        thirdInfoFourthField.setBackground(new Color(255, 255, 254));
        thirdInfoFourthField.setEditable(false);
        thirdInfoFourthField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoFourthField.setEnabled(false);
        thirdInfoFourthField.setName(strings[56]);
        thirdInfoFifthLabel.setText(strings[173]);
        thirdInfoFifthLabel.setName(strings[8]);
        thirdInfoFifthField.setBackground(new Color(255, 255, 254));
        thirdInfoFifthField.setEditable(false);
        thirdInfoFifthField.setHorizontalAlignment(SwingConstants.RIGHT);
        thirdInfoFifthField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoFifthField.setEnabled(false);
        thirdInfoFifthField.setName(strings[22]);
        thirdInfoSixthLabel.setText(strings[184]);
        thirdInfoSixthLabel.setName(strings[96]);
        thirdInfoSixthField.setBackground(new Color(255, 255, 254));
        thirdInfoSixthField.setEditable(false);
        thirdInfoSixthField.setHorizontalAlignment(SwingConstants.RIGHT);
        thirdInfoSixthField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoSixthField.setEnabled(false);
        thirdInfoSixthField.setName(strings[119]);
        thirdInfoSeventhLabel.setText(strings[136]);
        thirdInfoSeventhLabel.setName(strings[40]);
        thirdInfoSeventhField.setBackground(new Color(255, 255, 254));
        thirdInfoSeventhField.setEditable(false);
        thirdInfoSeventhField.setHorizontalAlignment(SwingConstants.RIGHT);
        thirdInfoSeventhField.setDisabledTextColor(new Color(0, 0, 0));
        thirdInfoSeventhField.setEnabled(false);
        thirdInfoSeventhField.setName(strings[135]);
        GroupLayout thirdInfoLayout = new GroupLayout(thirdInfoPanel);
        thirdInfoPanel.setLayout(thirdInfoLayout);
        // First row of four pairs with field widths 100, 130, 130 and 130; second row of three
        // narrower pairs.
        thirdInfoLayout.setHorizontalGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(thirdInfoLayout.createSequentialGroup().addContainerGap()
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(thirdInfoLayout.createSequentialGroup()
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoFirstLabel)
                .addComponent(thirdInfoFirstField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoSecondField, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addComponent(thirdInfoSecondLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoThirdField, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addComponent(thirdInfoThirdLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoFourthField, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addComponent(thirdInfoFourthLabel)))
                .addGroup(thirdInfoLayout.createSequentialGroup()
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoFifthLabel)
                .addComponent(thirdInfoFifthField, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoSixthField, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                .addComponent(thirdInfoSixthLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(thirdInfoSeventhLabel)
                .addComponent(thirdInfoSeventhField, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(71, Short.MAX_VALUE)));
        // The three narrow fields share the largest preferred width, so 55 and 54 become 58.
        thirdInfoLayout.linkSize(SwingConstants.HORIZONTAL, new Component[]{thirdInfoSixthField, thirdInfoFifthField, thirdInfoSeventhField});
        // Field rows use a non-resizable group so both baseline pairs share one height.
        thirdInfoLayout.setVerticalGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(thirdInfoLayout.createSequentialGroup().addGap(8, 8, 8)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(thirdInfoThirdLabel).addComponent(thirdInfoFourthLabel)
                .addComponent(thirdInfoSecondLabel).addComponent(thirdInfoFirstLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(thirdInfoThirdField)
                .addComponent(thirdInfoFourthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(thirdInfoSecondField)
                .addComponent(thirdInfoFirstField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(thirdInfoFifthLabel).addComponent(thirdInfoSixthLabel)
                .addComponent(thirdInfoSeventhLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(thirdInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(thirdInfoFifthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(thirdInfoSixthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(thirdInfoSeventhField)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Ten finger checkboxes split into two titled rows of five, all disabled so they only show
        // what showCardInfo selects.
        fingerprintPanel.setBorder(BorderFactory.createTitledBorder(strings[140]));
        fingerprintPanel.setName(strings[77]);
        firstFingerGroupPanel.setBorder(BorderFactory.createTitledBorder(strings[38]));
        firstFingerGroupPanel.setName(strings[45]);
        thumbLeftCheckBox.setText(strings[179]);
        thumbLeftCheckBox.setEnabled(false);
        thumbLeftCheckBox.setName(strings[16]);
        thumbRightCheckBox.setText(strings[65]);
        thumbRightCheckBox.setEnabled(false);
        thumbRightCheckBox.setName(strings[143]);
        centreLeftCheckBox.setText(strings[7]);
        centreLeftCheckBox.setEnabled(false);
        centreLeftCheckBox.setName(strings[95]);
        centreRightCheckBox.setText(strings[14]);
        centreRightCheckBox.setEnabled(false);
        centreRightCheckBox.setName(strings[20]);
        littleLeftCheckBox.setText(strings[132]);
        littleLeftCheckBox.setEnabled(false);
        littleLeftCheckBox.setName(strings[165]);
        GroupLayout firstFingerGroupLayout = new GroupLayout(firstFingerGroupPanel);
        firstFingerGroupPanel.setLayout(firstFingerGroupLayout);
        // Five checkboxes in one left-to-right sequence, with the remaining space after them.
        firstFingerGroupLayout.setHorizontalGroup(firstFingerGroupLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                firstFingerGroupLayout.createSequentialGroup().addContainerGap().addComponent(thumbLeftCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(thumbRightCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(centreLeftCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(centreRightCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(littleLeftCheckBox)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        firstFingerGroupLayout.setVerticalGroup(firstFingerGroupLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(firstFingerGroupLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(littleLeftCheckBox).addComponent(centreRightCheckBox)
                .addComponent(centreLeftCheckBox).addComponent(thumbRightCheckBox)
                .addComponent(thumbLeftCheckBox)));
        secondFingerGroupPanel.setBorder(BorderFactory.createTitledBorder(strings[142]));
        secondFingerGroupPanel.setName(strings[134]);
        littleRightCheckBox.setText(strings[94]);
        littleRightCheckBox.setEnabled(false);
        littleRightCheckBox.setName(strings[112]);
        ringLeftCheckBox.setText(strings[11]);
        ringLeftCheckBox.setEnabled(false);
        ringLeftCheckBox.setName(strings[109]);
        ringRightCheckBox.setText(strings[128]);
        ringRightCheckBox.setEnabled(false);
        ringRightCheckBox.setName(strings[139]);
        indexLeftCheckBox.setText(strings[18]);
        indexLeftCheckBox.setEnabled(false);
        indexLeftCheckBox.setName(strings[90]);
        indexRightCheckBox.setText(strings[99]);
        indexRightCheckBox.setEnabled(false);
        indexRightCheckBox.setName(strings[153]);
        GroupLayout secondFingerGroupLayout = new GroupLayout(secondFingerGroupPanel);
        secondFingerGroupPanel.setLayout(secondFingerGroupLayout);
        // Starts with a fixed 4-pixel gap, and an unrelated-size gap after the first box.
        secondFingerGroupLayout.setHorizontalGroup(secondFingerGroupLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondFingerGroupLayout.createSequentialGroup().addGap(4, 4, 4)
                .addComponent(littleRightCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(ringLeftCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(ringRightCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(indexLeftCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(indexRightCheckBox)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        secondFingerGroupLayout.setVerticalGroup(secondFingerGroupLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(secondFingerGroupLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(littleRightCheckBox).addComponent(ringLeftCheckBox)
                .addComponent(ringRightCheckBox).addComponent(indexRightCheckBox)
                .addComponent(indexLeftCheckBox)));
        GroupLayout fingerprintLayout = new GroupLayout(fingerprintPanel);
        fingerprintPanel.setLayout(fingerprintLayout);
        fingerprintLayout.setHorizontalGroup(fingerprintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(fingerprintLayout.createSequentialGroup().addContainerGap()
                .addGroup(fingerprintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(firstFingerGroupPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(secondFingerGroupPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        // The first finger row is fixed at 43 pixels high; the second takes its preferred height.
        fingerprintLayout.setVerticalGroup(fingerprintLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(fingerprintLayout.createSequentialGroup().addContainerGap()
                .addComponent(firstFingerGroupPanel, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(secondFingerGroupPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        GroupLayout fingerprintTabLayout = new GroupLayout(fingerprintTab);
        fingerprintTab.setLayout(fingerprintTabLayout);
        fingerprintTabLayout.setHorizontalGroup(fingerprintTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(fingerprintTabLayout.createSequentialGroup().addContainerGap()
                .addGroup(fingerprintTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(secondInfoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(thirdInfoPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(fingerprintPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(firstInfoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        // Info panels have fixed heights of 69, 67 and 125 pixels, with the finger panel at its
        // preferred height below.
        fingerprintTabLayout.setVerticalGroup(fingerprintTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(fingerprintTabLayout.createSequentialGroup().addContainerGap()
                .addComponent(firstInfoPanel, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(secondInfoPanel, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(thirdInfoPanel, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(fingerprintPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        tabbedPane.addTab(strings[63], fingerprintTab);
        // The third tab is built like the others even though the constructor removes it from the
        // pane.
        fingerListTab.setName(strings[61]);
        extraInfoPanel.setBorder(BorderFactory.createTitledBorder(strings[57]));
        extraInfoPanel.setName(strings[164]);
        extraBoxLabel.setText(strings[89]);
        extraBoxLabel.setName(strings[117]);
        extraTopLeftField.setBackground(new Color(255, 255, 254));
        extraTopLeftField.setEditable(false);
        extraTopLeftField.setDisabledTextColor(new Color(0, 0, 0));
        extraTopLeftField.setEnabled(false);
        extraTopLeftField.setName(strings[133]);
        extraTopLeftLabel.setText(strings[87]);
        extraTopLeftLabel.setName(strings[75]);
        extraTopRightField.setBackground(new Color(255, 255, 254));
        extraTopRightField.setEditable(false);
        extraTopRightField.setDisabledTextColor(new Color(0, 0, 0));
        extraTopRightField.setEnabled(false);
        extraTopRightField.setName(strings[156]);
        extraTopRightLabel.setText(strings[64]);
        extraTopRightLabel.setName(strings[126]);
        // The two-line extra box uses an etched border instead of a title.
        extraBoxPanel.setBorder(BorderFactory.createEtchedBorder());
        extraBoxPanel.setName(strings[12]);
        extraBoxFirstLineField.setBackground(new Color(255, 255, 254));
        extraBoxFirstLineField.setEditable(false);
        extraBoxFirstLineField.setDisabledTextColor(new Color(0, 0, 0));
        extraBoxFirstLineField.setEnabled(false);
        extraBoxFirstLineField.setName(strings[82]);
        extraBoxSecondLineField.setBackground(new Color(255, 255, 254));
        extraBoxSecondLineField.setEditable(false);
        extraBoxSecondLineField.setDisabledTextColor(new Color(0, 0, 0));
        extraBoxSecondLineField.setEnabled(false);
        extraBoxSecondLineField.setName(strings[23]);
        GroupLayout extraBoxLayout = new GroupLayout(extraBoxPanel);
        extraBoxPanel.setLayout(extraBoxLayout);
        // Both lines share the width, the second preferring 265 pixels and able to grow.
        extraBoxLayout.setHorizontalGroup(extraBoxLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(extraBoxLayout.createSequentialGroup().addContainerGap()
                .addGroup(extraBoxLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(extraBoxSecondLineField, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                .addComponent(extraBoxFirstLineField))
                .addContainerGap()));
        extraBoxLayout.setVerticalGroup(extraBoxLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                extraBoxLayout.createSequentialGroup().addContainerGap()
                .addComponent(extraBoxFirstLineField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(extraBoxSecondLineField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        extraBottomLeftLabel.setText(strings[52]);
        extraBottomLeftLabel.setName(strings[41]);
        extraBottomLeftField.setBackground(new Color(255, 255, 254));
        extraBottomLeftField.setEditable(false);
        extraBottomLeftField.setDisabledTextColor(new Color(0, 0, 0));
        extraBottomLeftField.setEnabled(false);
        extraBottomLeftField.setName(strings[44]);
        extraBottomRightLabel.setText(strings[36]);
        extraBottomRightLabel.setName(strings[103]);
        extraBottomRightField.setBackground(new Color(255, 255, 254));
        extraBottomRightField.setEditable(false);
        extraBottomRightField.setDisabledTextColor(new Color(0, 0, 0));
        extraBottomRightField.setEnabled(false);
        extraBottomRightField.setName(strings[98]);
        GroupLayout extraInfoLayout = new GroupLayout(extraInfoPanel);
        extraInfoPanel.setLayout(extraInfoLayout);
        // The extra box sits on the left; two columns of label and field pairs follow, 107 and 117
        // pixels preferred, with an 18-pixel gap between them.
        extraInfoLayout.setHorizontalGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(extraInfoLayout.createSequentialGroup().addContainerGap()
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(extraBoxLabel)
                .addComponent(extraBoxPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(extraBottomLeftField, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE)
                .addComponent(extraBottomLeftLabel)
                .addComponent(extraTopLeftLabel).addComponent(extraTopLeftField)).addGap(18, 18, 18)
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(extraBottomRightLabel).addComponent(extraTopRightLabel)
                .addComponent(extraBottomRightField, GroupLayout.DEFAULT_SIZE, 117, Short.MAX_VALUE)
                .addComponent(extraTopRightField))
                .addContainerGap(56, Short.MAX_VALUE)));
        extraInfoLayout.setVerticalGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(extraInfoLayout.createSequentialGroup()
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(extraTopLeftLabel).addComponent(extraTopRightLabel))
                .addComponent(extraBoxLabel, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(extraInfoLayout.createSequentialGroup()
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(extraTopLeftField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(extraTopRightField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(extraBottomLeftLabel).addComponent(extraBottomRightLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(extraInfoLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(extraBottomLeftField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(extraBottomRightField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addComponent(extraBoxPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(18, Short.MAX_VALUE)));
        fingerListPanel.setBorder(BorderFactory.createTitledBorder(strings[150]));
        fingerListPanel.setName(strings[76]);
        fingerListField.setBackground(new Color(255, 255, 254));
        fingerListField.setEditable(false);
        fingerListField.setDisabledTextColor(new Color(0, 0, 0));
        fingerListField.setEnabled(false);
        fingerListField.setName(strings[92]);
        GroupLayout fingerListLayout = new GroupLayout(fingerListPanel);
        fingerListPanel.setLayout(fingerListLayout);
        // One field filling the panel width between container gaps.
        fingerListLayout.setHorizontalGroup(fingerListLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                fingerListLayout.createSequentialGroup().addContainerGap().addComponent(fingerListField)
                .addContainerGap()));
        fingerListLayout.setVerticalGroup(fingerListLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(fingerListLayout.createSequentialGroup().addContainerGap().addComponent(fingerListField)
                .addContainerGap()));
        GroupLayout fingerListTabLayout = new GroupLayout(fingerListTab);
        fingerListTab.setLayout(fingerListTabLayout);
        fingerListTabLayout.setHorizontalGroup(fingerListTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                fingerListTabLayout.createSequentialGroup()
                .addGroup(fingerListTabLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(fingerListPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(extraInfoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap()));
        // Extra info on top and finger list below, with at least 216 pixels of space left
        // underneath.
        fingerListTabLayout.setVerticalGroup(fingerListTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(fingerListTabLayout.createSequentialGroup().addContainerGap()
                .addComponent(extraInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(fingerListPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(216, Short.MAX_VALUE)));
        // Added last, which is what lets the constructor take it out by component without shifting
        // the other two tabs.
        tabbedPane.addTab(strings[102], fingerListTab);
        // The logo is a class-path resource; getResource returns null when it is missing, and
        // ImageIcon then throws on the null URL, so the resource must exist.
        logoLabel.setIcon(new ImageIcon(getClass().getResource(strings[68])));
        logoLabel.setName(strings[62]);
        GroupLayout mainLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainLayout);
        // The logo on the left, then a stretchable gap, then the close button at 81 pixels and the
        // OK button at 79; the tabbed pane spans below at its preferred width.
        mainLayout.setHorizontalGroup(mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainLayout.createSequentialGroup().addContainerGap().addComponent(logoLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE).addContainerGap())
                .addGroup(mainLayout.createSequentialGroup()
                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE)));
        // The tabbed pane is fixed at 459 pixels high, with the buttons and logo in one row
        // beneath it.
        mainLayout.setVerticalGroup(mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainLayout.createSequentialGroup()
                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 459, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                mainLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(okButton)
                .addComponent(closeButton)).addComponent(logoLabel)).addGap(0, 12, Short.MAX_VALUE)));
        // The content pane stacks the main panel over the status bar, which stretches to the full
        // width.
        GroupLayout contentLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(contentLayout);
        contentLayout.setHorizontalGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        contentLayout.setVerticalGroup(contentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(contentLayout.createSequentialGroup()
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        // Sizes the dialog to the preferred sizes above; combined with setResizable(false) this
        // size stays fixed.
        pack();
    }

    /**
     * Runs the same cleanup as the close action, so closing from the title bar also releases the
     * reader and the listener.
     */
    private void onWindowClosing(final WindowEvent windowEvent) {
        this.closeDPIInfoBox();
    }

    // Accessors used by the dialog's listener and task classes
    static JLabel getStatusMessageLabel(DPIReaderInfoView view) {
        // Returns the live label, so whatever a caller sets on it appears in the status bar.
        return view.statusMessageLabel;
    }

    /**
     * Stores and returns the same value, allowing set and use in one expression; no range check is
     * made against the 15-entry icons array.
     */
    static int setIconIndex(DPIReaderInfoView view, int iconIndex) {
        view.iconIndex = iconIndex;
        return iconIndex;
    }

    static int getIconIndex(DPIReaderInfoView view) {
        // Reads the current frame index stored by setIconIndex.
        return view.iconIndex;
    }

    static Icon[] getIcons(DPIReaderInfoView view) {
        // Returns the array itself, so changes made through it affect the dialog's frames.
        return view.icons;
    }

    static JLabel getStatusAnimationLabel(DPIReaderInfoView view) {
        // The label whose icon switches between animation frames and idleIcon.
        return view.statusAnimationLabel;
    }

    static Timer getAnimationTimer(DPIReaderInfoView view) {
        // Gives access to the repeating animation timer for starting and stopping.
        return view.animationTimer;
    }

    static JProgressBar getProgressBar(DPIReaderInfoView view) {
        // The progress bar, hidden by initTimers until a caller shows it.
        return view.progressBar;
    }

    static Icon getIdleIcon(DPIReaderInfoView view) {
        // Icon to restore in the status label when the animation stops.
        return view.idleIcon;
    }

    static Timer getDelayTimer(DPIReaderInfoView view) {
        // The one-shot timer, which must be restarted for each delayed action.
        return view.delayTimer;
    }

    static CardReaderHelper getHelper(DPIReaderInfoView view) {
        // May return null when opening the reader failed during construction.
        return view.helper;
    }

    static void resetFields(DPIReaderInfoView view) {
        // Clears the display through clearFields, typically before a new result is shown.
        view.clearFields();
    }

    static void displayCardInfo(DPIReaderInfoView view, CommandResult result) {
        // Fills the display through showCardInfo; a null result produces an error dialog instead.
        view.showCardInfo(result);
    }

    static void windowClosing(DPIReaderInfoView view, WindowEvent event) {
        // Forwards a closing event so the listener class can trigger the dialog's cleanup.
        view.onWindowClosing(event);
    }
}
