/*
 * Swing dialog in which the user picks one reader option from a combo box and stores it in the
 * ReaderSettings singleton. The constructor builds components and bindings, maps Enter and Escape
 * to OK and Cancel, attaches the application's actions and resource texts, then fills the list;
 * the later steps need the widgets and list that initComponents creates. The combo box is bound to
 * an observable list, so items added to options appear in it. acceptOptions saves the option at
 * the selected index and closes, while cancelOptions only closes.
 */
package com.pririra.dpi;

import com.pririra.commons.gui.AppHelper;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ApplicationContext;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JComboBoxBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Диалог настроек считывателя.
 */
public class DPIReaderOptionsView extends JDialog {

  final static Logger logger = LoggerFactory.getLogger(DPIReaderOptionsView.class);
  /**
   * Set in setupActions from the application singleton.
   */
  private Application application;
  private JButton cancelButton;
  private JComboBox optionsCombo;
  private JLabel hintLabel;
  private JPanel optionsPanel;
  private JButton okButton;
  /**
   * Observable list bound to the combo box; its positions match the combo's indexes, which
   * acceptOptions relies on.
   */
  private List<String> options;
  private BindingGroup bindingGroup;

  public DPIReaderOptionsView(Frame parent, boolean modal) {
    super(parent, modal);
    
    // Must run first: every later step uses the buttons, the combo box or options created there.
    initComponents();
    setupKeyBindings();
    setupActions();
   
    loadOptions();
  }

  private void setupKeyBindings() {
    // Enter presses OK through the default button; Escape presses Cancel through AppHelper.
    getRootPane().setDefaultButton(okButton);
    AppHelper.setCancelOnEscape(this, cancelButton);     
  }
  
  private void setupActions(){

    application = Application.getInstance();
    ApplicationContext ctx = application.getContext();
    
    // Actions
    ActionMap actionMap = ctx.getActionMap(this);
    
    // Actions are looked up by name in the map built from this object's @Action methods; a name
    // with no matching method gives null.
    cancelButton.setAction(actionMap.get(strings[6])); 
    okButton.setAction(actionMap.get(strings[8])); 
    
    // Bundle
    ResourceMap map = ctx.getResourceMap( DPIReaderOptionsView.class );
    
    // Texts are set after setAction because setAction copies the action's name into the button
    // text and would overwrite them.
    cancelButton.setText(map.getString(strings[7]));
    okButton.setText(map.getString(strings[9]));
    
  }

  private void loadOptions(){

    ReaderSettings settings = ReaderSettings.getInstance();
    
    // Items reach the combo through the binding, so they must exist before the stored option is
    // selected; a value not in the list leaves the selection unchanged.
    options.addAll(settings.getAvailableOptions());
    optionsCombo.setSelectedItem(settings.getSelectedOption());
  }
  
  @Action
  public void cancelOptions() {
    dispose();
  }

  @Action
  public void acceptOptions() {

    ReaderSettings settings = ReaderSettings.getInstance();
    
    // The index is -1 when nothing is selected, and the stored option is then left as it was.
    if (optionsCombo.getSelectedIndex() >= 0) {
      settings.setSelectedOption(options.get(optionsCombo.getSelectedIndex()));
    }
     
    logger.debug(strings[10]+settings.getSelectedOption());
    
    dispose();
  }

  private void initComponents() {
    bindingGroup = new BindingGroup();

    // Must exist before the bindings below, which take this instance.
    options = ObservableCollections.observableList(new ArrayList<String>());

    optionsPanel = new JPanel();
    hintLabel = new JLabel();
    optionsCombo = new JComboBox<>();
    okButton = new JButton();
    cancelButton = new JButton();

    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    setTitle(strings[5]); // NOI18N
    setResizable(false);

    optionsPanel.setBorder(BorderFactory.createTitledBorder(""));

    hintLabel.setText(strings[1]); // NOI18N

    // READ_WRITE binding that shows the list's elements as the combo's items.
    JComboBoxBinding jComboBoxBinding = SwingBindings.createJComboBoxBinding(AutoBinding.UpdateStrategy.READ_WRITE, options, optionsCombo, "");
    bindingGroup.addBinding(jComboBoxBinding);

    // Ties a property of this dialog to a property of the combo box; both property names come from
    // strings.
    AutoBinding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this, ELProperty.create(strings[0]), optionsCombo, BeanProperty.create(strings[3]));
    bindingGroup.addBinding(binding);

    GroupLayout optionsPanelLayout = new GroupLayout(optionsPanel);
    optionsPanel.setLayout(optionsPanelLayout);
    optionsPanelLayout.setHorizontalGroup(
      optionsPanelLayout.createParallelGroup(Alignment.LEADING)
      .addGroup(optionsPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(optionsPanelLayout.createParallelGroup(Alignment.LEADING)
          .addGroup(optionsPanelLayout.createSequentialGroup()
            .addComponent(hintLabel)
            .addGap(0, 0, Short.MAX_VALUE))
          .addComponent(optionsCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addContainerGap())
    );
    optionsPanelLayout.setVerticalGroup(
      optionsPanelLayout.createParallelGroup(Alignment.LEADING)
      .addGroup(optionsPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(hintLabel)
        .addPreferredGap(ComponentPlacement.RELATED)
        .addComponent(optionsCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Both button texts set here are replaced in setupActions, which runs after initComponents.
    okButton.setText(strings[2]); // NOI18N

    cancelButton.setText(strings[4]); // NOI18N

    GroupLayout layout = new GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(layout.createParallelGroup(Alignment.LEADING)
          .addComponent(optionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
            .addGap(0, 228, Short.MAX_VALUE)
            .addComponent(cancelButton)
            .addPreferredGap(ComponentPlacement.RELATED)
            .addComponent(okButton)))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(optionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
          .addComponent(okButton)
          .addComponent(cancelButton))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The bindings take effect only from here; pack then sizes the dialog to its laid-out
    // components.
    bindingGroup.bind();

    pack();
  }
  
  /**
   * Decoded once at class load and read by index across the class, so changing the order means
   * updating every use.
   */
  private static final String[] strings;

  static {
    String[] encoded = {"", "", "", "", "", "", "", "", "", "", ""};
    strings = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      strings[index] = decode(encoded[index]);
    }
  }

  // Снимает XOR-маску с закодированной строки
  private static String decode(String encoded) {
    // Same per-position XOR scheme as the other classes in this package, with its own five masks.
    char[] chars = encoded.toCharArray();
    for (int position = 0; position < chars.length; position++) {
      int mask;
      switch (position % 5) {
        case 0:
          mask = 89;
          break;
        case 1:
          mask = 9;
          break;
        case 2:
          mask = 66;
          break;
        case 3:
          mask = 14;
          break;
        default:
          mask = 111;
          break;
      }
      chars[position] = (char) (chars[position] ^ mask);
    }
    return new String(chars).intern();
  }
}
